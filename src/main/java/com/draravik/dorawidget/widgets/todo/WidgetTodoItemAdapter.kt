package com.draravik.dorawidget.widgets.todo

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draravik.dorawidget.R
import com.draravik.dorawidget.database.data.content.TodoItemContentEntity
import com.draravik.dorawidget.databinding.ItemWidgetTodoItemBinding
import com.draravik.dorawidget.utils.StartDragListener
import com.draravik.dorawidget.utils.gone
import com.draravik.dorawidget.utils.visible

/**
 * Rows of a todo on item_widget_todo_item. Items are held by reference: ticking flips isDone on
 * the item itself and deleting removes it from the list. Without editing the delete and drag
 * handles are hidden and the row only shows the item (the preview).
 */
class WidgetTodoItemAdapter(
    private val list: MutableList<TodoItemContentEntity>,
    private val editable: Boolean = false,
    private val startDragListener: StartDragListener? = null,
    private val onItemChanged: (() -> Unit)? = null
) : RecyclerView.Adapter<WidgetTodoItemAdapter.TodoItemViewHolder>() {

    inner class TodoItemViewHolder(binding: ItemWidgetTodoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val contentTv = binding.itemWidgetTodoContentTv
        val doneIv = binding.itemWidgetTodoDoneIv
        val deleteIv = binding.itemWidgetTodoDeleteIv
        val dragIv = binding.itemWidgetTodoDragIv
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodoItemViewHolder {
        val binding = ItemWidgetTodoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TodoItemViewHolder(binding)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: TodoItemViewHolder, position: Int) {
        val data = list[position]
        holder.contentTv.text = data.content
        if (data.isDone) {
            holder.doneIv.setImageResource(R.drawable.ic_select_selected)
        } else {
            holder.doneIv.setImageResource(R.drawable.ic_select_unselect)
        }
        if (!editable) {
            holder.deleteIv.gone()
            holder.dragIv.gone()
            return
        }
        holder.deleteIv.visible()
        holder.dragIv.visible()
        // The row's fixed dark text suits the widget; the form's rows stand on the page and follow the mode.
        holder.contentTv.setTextColor(holder.itemView.context.getColor(R.color.main_text_color))
        // The holder's current position is read at click time, since rows move while dragging.
        holder.doneIv.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            list[index].isDone = !list[index].isDone
            notifyItemChanged(index)
            onItemChanged?.invoke()
        }
        holder.deleteIv.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            list.removeAt(index)
            notifyItemRemoved(index)
            onItemChanged?.invoke()
        }
        // A drag starts only from the handle.
        holder.dragIv.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                startDragListener?.startDragItem(holder)
            }
            false
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
