package com.draravik.dorawidget.widgets.todo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.WidgetEntity
import com.draravik.dorawidget.database.data.content.TodoContentEntity
import com.draravik.dorawidget.database.data.content.TodoItemContentEntity
import com.draravik.dorawidget.databinding.ActivityTodoWidgetConfigurationBinding
import com.draravik.dorawidget.utils.toast
import com.draravik.dorawidget.widgets.background.WidgetBackgroundConfigBean
import com.draravik.dorawidget.widgets.background.WidgetBackgroundDefaultBean
import com.draravik.dorawidget.widgets.background.WidgetBackgroundSetFragment
import com.draravik.dorawidget.widgets.base.BaseWidgetConfigurationActivity
import com.draravik.dorawidget.widgets.helper.supportAddAppWidget

/**
 * Configuration screen for the "todo" widget. It holds the title and the items that the form
 * fragment reports, and writes them on save.
 */
class TodoWidgetConfigurationActivity :
    BaseWidgetConfigurationActivity<ActivityTodoWidgetConfigurationBinding>() {

    private var mTitle: String? = null
    private var mItemList: MutableList<TodoItemContentEntity> = mutableListOf()

    private var mTodoContentEntity: TodoContentEntity? = null

    companion object {
        /**
         * @param widgetEntityId 已添加过小部件的WidgetEntity中的Id
         * */
        fun actionStart(context: Context, widgetEntityId: String) {
            val intent = Intent(context, TodoWidgetConfigurationActivity::class.java)
            intent.putExtra("customExtras", widgetEntityId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setupToolbar(binding.returnToolbar, "todo")

        binding.configurationBottomToolbar.let {
            if (supportAddAppWidget()) {
                it.addToLauncherTv.setText(R.string.add_to_launcher)
            } else {
                it.addToLauncherTv.setText(R.string.save)
            }
            it.addToLauncherTv.setOnClickListener {
                // The widget is added to the launcher only when save() succeeded.
                if (save()) {
                    addToLauncher(TodoWidget::class.java)
                }
            }
        }
    }

    /**
     * Returns false with a toast, writing nothing, when there is no item. The widget row is
     * written first so its id can key the content and background rows; each item is stored with
     * its place in the list as todoIndex.
     */
    private fun save(): Boolean {
        if (mItemList.isEmpty()) {
            toast(this, getString(R.string.todo_item_is_empty))
            return false
        }
        if (mWidgetEntity == null) {
            mWidgetEntity = WidgetEntity(mAppWidgetId!!, "todo")
        } else {
            mWidgetEntity?.appWidgetId = mAppWidgetId!!
        }
        AppDatabase.getInstance().widgetDao().insertSync(mWidgetEntity!!)

        mTodoContentEntity = if (mTodoContentEntity == null) {
            TodoContentEntity(
                widgetEntityId = mWidgetEntity?.id ?: "",
                title = mTitle
            )
        } else {
            mTodoContentEntity?.title = mTitle
            mTodoContentEntity?.updateTime = System.currentTimeMillis()
            mTodoContentEntity
        }
        AppDatabase.getInstance().todoDao().insertSync(mTodoContentEntity!!)

        val todoId = mTodoContentEntity!!.id
        val todoItemDao = AppDatabase.getInstance().todoItemDao()
        // Stored items that were deleted on the screen are deleted in the database too.
        val keptIds = mItemList.map { it.id }
        todoItemDao.query(todoId).filter { it.id !in keptIds }.forEach {
            todoItemDao.delete(it.id)
        }
        mItemList.forEachIndexed { index, item ->
            item.todoId = todoId
            item.todoIndex = index
            item.updateTime = System.currentTimeMillis()
        }
        todoItemDao.insertSync(mItemList)

        bgFragment?.saveBackgroundEntity(mWidgetEntity?.id ?: "")
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // For an existing widget the content and its items are read before the pager is built,
        // because getBasicFragment passes them to the form.
        mTodoContentEntity = null
        mTitle = null
        mItemList = mutableListOf()
        mWidgetEntity?.let { widgetEntity ->
            AppDatabase.getInstance().todoDao().query(widgetEntity.id)?.let {
                mTodoContentEntity = it
                mTitle = it.title
                mItemList = AppDatabase.getInstance().todoItemDao().query(it.id).toMutableList()
            }
        }

        setupViewPager(binding.configurationViewPager, binding.configurationTabLayout)

        if (mTodoContentEntity != null) {
            binding.widgetTodoPreview.backgroundEntity = bgFragment?.backgroundEntity
            setupTodoPreviewInfo(mTitle, mItemList)
        }
    }

    /**
     * The fragment sends every change through here, so save() always sees the latest title and
     * items in their current order.
     */
    fun setupTodoPreviewInfo(title: String?, itemList: List<TodoItemContentEntity>) {
        mTitle = title
        mItemList = itemList.toMutableList()
        binding.widgetTodoPreview.showData(mTitle, mItemList)
    }

    override fun getBasicFragment(): BaseFragment<*> {
        return TodoWidgetConfigurationFragment.newInstance(mTodoContentEntity, ArrayList(mItemList))
    }

    override fun getBackgroundFragment(): WidgetBackgroundSetFragment {
        return WidgetBackgroundSetFragment.newInstance(
            mWidgetEntity?.id ?: "",
            WidgetBackgroundConfigBean(true, true, true, true, true),
            WidgetBackgroundDefaultBean()
        )
    }

    override fun getBgView(): Triple<FrameLayout, ImageView, ImageView> {
        return Triple(
            binding.widgetTodoPreview.getBackgroundRootFl(),
            binding.widgetTodoPreview.getBackgroundBgIv(),
            binding.widgetTodoPreview.getBackgroundContainerIv()
        )
    }
}
