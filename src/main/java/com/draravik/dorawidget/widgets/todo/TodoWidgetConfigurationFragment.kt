package com.draravik.dorawidget.widgets.todo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.database.data.content.TodoContentEntity
import com.draravik.dorawidget.database.data.content.TodoItemContentEntity
import com.draravik.dorawidget.databinding.FragmentTodoWidgetConfigurationBinding
import com.draravik.dorawidget.utils.StartDragListener

/**
 * Form for the title and the items of a todo: add, tick done, delete, and drag an item by its
 * handle to a new place. Each change is pushed to TodoWidgetConfigurationActivity for the preview.
 */
class TodoWidgetConfigurationFragment : BaseFragment<FragmentTodoWidgetConfigurationBinding>(),
    StartDragListener {

    companion object {
        @JvmStatic
        fun newInstance(
            todoContentEntity: TodoContentEntity?,
            todoItemList: ArrayList<TodoItemContentEntity>
        ) =
            TodoWidgetConfigurationFragment().apply {
                // A null entity is stored as null, and the form then starts with an empty title.
                arguments = Bundle().apply {
                    putParcelable("data", todoContentEntity)
                    putParcelableArrayList("items", todoItemList)
                }
            }
    }

    private var mTitle: String? = null
    /**
     * This is the same list object as the adapter's, so ticks and deletes made there and moves and
     * adds made here all act on one list.
     */
    private val mItemList = mutableListOf<TodoItemContentEntity>()

    /**
     * Both are set in initView; startDragItem and the add dialog rely on that having run.
     */
    private lateinit var itemAdapter: WidgetTodoItemAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper

    override fun initView() {
        arguments?.getParcelable<TodoContentEntity?>("data")?.let { todoContentEntity ->
            mTitle = todoContentEntity.title
            // Stored text is set before the watcher is attached, so restoring it does not trigger
            // a preview update.
            binding.widgetTodoTitleEt.setText(mTitle)
        }
        arguments?.getParcelableArrayList<TodoItemContentEntity>("items")?.let {
            // The stored items are added before the adapter is built, so the first layout already
            // shows them.
            mItemList.addAll(it)
        }

        // The adapter is editable and uses this fragment as its drag listener; its callback runs
        // after each tick or delete so that the preview follows.
        itemAdapter = WidgetTodoItemAdapter(mItemList, true, this) {
            setupPreviewInfo()
        }
        binding.widgetTodoItemListRv.layoutManager = LinearLayoutManager(requireContext())
        binding.widgetTodoItemListRv.adapter = itemAdapter

        // Only vertical drags, started from an item's handle; no swipe.
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Both positions are the adapter's current ones. For example, with from 0 and to
                // 2, [A, B, C] becomes [B, C] and then [B, C, A].
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                // The item moves to its new place; the ones in between shift by one.
                mItemList.add(to, mItemList.removeAt(from))
                // This moves one row without rebinding it; the adapter's click handlers read their
                // position at click time, so they still point at the right item.
                itemAdapter.notifyItemMoved(from, to)
                setupPreviewInfo()
                // Returning true tells the helper the move was applied, so the drag continues from
                // the new position.
                return true
            }

            // The swipe directions are 0, so no swipe reaches this method.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            override fun isLongPressDragEnabled(): Boolean = false
        })
        itemTouchHelper.attachToRecyclerView(binding.widgetTodoItemListRv)

        binding.widgetTodoTitleEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each keystroke replaces the title and pushes it to the preview.
                mTitle = s.toString()
                setupPreviewInfo()
            }
        })

        binding.widgetTodoAddTv.setOnClickListener {
            // A new EditText is built for every dialog, so no text carries over from the previous
            // add.
            val editText = EditText(requireContext()).apply {
                setHint(R.string.content)
            }
            MaterialDialog(requireContext()).show {
                title(res = R.string.list_item)
                customView(view = editText, horizontalPadding = true)
                positiveButton(res = R.string.confirm) {
                    val content = editText.text.toString()
                    // An empty entry adds nothing.
                    if (content.isNotEmpty()) {
                        mItemList.add(TodoItemContentEntity(todoId = "", content = content))
                        // The item is appended at the end, so only the last position is reported
                        // as inserted.
                        itemAdapter.notifyItemInserted(mItemList.size - 1)
                        setupPreviewInfo()
                    }
                }
                negativeButton(res = R.string.cancel)
            }
        }
    }

    /**
     * Everything is loaded from the arguments in initView, so nothing is left to load here.
     */
    override fun initData() {

    }

    /**
     * The adapter calls this on ACTION_DOWN on a row's drag handle.
     */
    override fun startDragItem(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    private fun setupPreviewInfo() {
        // Under any other activity the list is still edited, but no preview update is sent.
        if (requireActivity() is TodoWidgetConfigurationActivity) {
            (requireActivity() as TodoWidgetConfigurationActivity).setupTodoPreviewInfo(mTitle, mItemList)
        }
    }
}
