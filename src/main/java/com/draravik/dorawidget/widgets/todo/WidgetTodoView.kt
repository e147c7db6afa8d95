package com.draravik.dorawidget.widgets.todo

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.BackgroundEntity
import com.draravik.dorawidget.database.data.content.TodoContentEntity
import com.draravik.dorawidget.database.data.content.TodoItemContentEntity
import com.draravik.dorawidget.databinding.WidgetTodoPreviewBinding
import com.draravik.dorawidget.widgets.base.BaseWidgetView

/**
 * 待办事项视图: the title and the item list over the background.
 */
class WidgetTodoView(
    context: Context,
    var entity: TodoContentEntity? = null,
    var bgEntity: BackgroundEntity? = null,
    var isSmall: Boolean = false,
    attributeSet: AttributeSet? = null
) : BaseWidgetView<TodoContentEntity, WidgetTodoPreviewBinding>(
    WidgetTodoPreviewBinding::inflate,
    entity, bgEntity, context, attributeSet
) {

    /**
     * Used for XML inflation: there are no entities, isSmall is false, and the list stays empty
     * until showData is called.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, null, null, false, attributeSet)

    /**
     * The adapter keeps this list, so it must be cleared and refilled, never replaced.
     */
    private val itemList = mutableListOf<TodoItemContentEntity>()

    init {
        binding.widgetTodoListLv.layoutManager = LinearLayoutManager(context)
        // Without editing, the rows hide their delete and drag handles and get no click listeners.
        binding.widgetTodoListLv.adapter = WidgetTodoItemAdapter(itemList)
        if (entity != null) {
            showData(entity)
        }
    }

    /**
     * The items are read from the database by the todo's id, in their stored order.
     */
    override fun showData(data: TodoContentEntity?) {
        // A null entity gives no items, so the preview shows an empty list under a null title.
        val items = if (data == null) {
            emptyList()
        } else {
            AppDatabase.getInstance().todoItemDao().query(data.id)
        }
        showData(data?.title, items)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showData(title: String?, items: List<TodoItemContentEntity>) {
        setBackgroundInfo(
            binding.widgetBackgroundLayout.widgetBackgroundRootFl,
            binding.widgetBackgroundLayout.widgetBackgroundBgIv,
            binding.widgetBackgroundLayout.widgetBackgroundContainerIv
        )
        binding.widgetTodoTitleTv.text = title
        // The caller's items are copied, so later changes to the caller's list appear only after
        // the next call.
        itemList.clear()
        itemList.addAll(items)
        // The whole list is rebound, because any number of items may have been added, removed or
        // reordered.
        binding.widgetTodoListLv.adapter?.notifyDataSetChanged()
    }

    fun getBackgroundRootFl(): FrameLayout {
        return binding.widgetBackgroundLayout.widgetBackgroundRootFl
    }

    fun getBackgroundBgIv(): ImageView {
        return binding.widgetBackgroundLayout.widgetBackgroundBgIv
    }

    fun getBackgroundContainerIv(): ImageView {
        return binding.widgetBackgroundLayout.widgetBackgroundContainerIv
    }
}
