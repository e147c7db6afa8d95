/*
 * Shows a bottom-anchored dialog of actions for one saved widget record, whose id arrives through
 * the fragment arguments set by newInstance. initView loads the record and its category title, and
 * offers re-adding to the launcher only for records in DELETE status. It also wires the edit and
 * delete buttons, then calls addPreview. addPreview waits for layout and builds a
 * category-specific preview view from that category's own table plus a shared background row. The
 * category strings matched in addPreview and getWidgetClass are the same set, so a new category
 * needs a branch in both.
 */
package com.draravik.dorawidget.functions.added

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseDialog
import com.draravik.dorawidget.common.DaoStatus
import com.draravik.dorawidget.common.WidgetCategory
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.WidgetEntity
import com.draravik.dorawidget.databinding.DialogAddedActionBinding
import com.draravik.dorawidget.helper.WidgetToConfigurationHelper
import com.draravik.dorawidget.utils.gone
import com.draravik.dorawidget.utils.visible
import com.draravik.dorawidget.widgets.bigFolder.BigFolderWidget
import com.draravik.dorawidget.widgets.bigFolder.WidgetBigFolderView
import com.draravik.dorawidget.widgets.bigIcon.BigIconWidget
import com.draravik.dorawidget.widgets.bigIcon.WidgetBigIconView
import com.draravik.dorawidget.widgets.day.DayWidget
import com.draravik.dorawidget.widgets.day.WidgetDayView
import com.draravik.dorawidget.widgets.empty.EmptyWidget
import com.draravik.dorawidget.widgets.helper.addWidgetToHomePage
import com.draravik.dorawidget.widgets.image.ImageWidget
import com.draravik.dorawidget.widgets.image.WidgetImageView
import com.draravik.dorawidget.widgets.text.TextWidget
import com.draravik.dorawidget.widgets.text.WidgetTextView
import com.draravik.dorawidget.widgets.todo.TodoWidget
import com.draravik.dorawidget.widgets.todo.WidgetTodoView

/**
 * All database reads and the delete write happen synchronously on the calling thread, inside
 * initView and the click listeners.
 */
class AddedActionDialog: BaseDialog<DialogAddedActionBinding>(DialogAddedActionBinding::inflate) {

    companion object{
        private const val WIDGET_ENTITY_ID = "app_widget_id"
        /**
         * Fragment arguments are kept when the system recreates the dialog, so the id survives
         * configuration changes; constructing the dialog directly leaves widgetEntityId null.
         */
        fun newInstance(widgetEntityId: String):AddedActionDialog{
            val bundle = Bundle()
            bundle.putString(WIDGET_ENTITY_ID, widgetEntityId)
            val dialog = AddedActionDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Read from the arguments in initView; the record itself is cached in widgetEntity so the
     * click listeners and addPreview share one copy.
     */
    private var widgetEntityId:String? = null
    private var widgetEntity:WidgetEntity? = null

    override fun getStyleId(): Int {
        return R.style.dialog_bottom
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView(view: View) {
        // When the argument is missing, the lookup below runs with an empty id, and everything
        // inside the let block is skipped unless select returns a record.
        widgetEntityId = arguments?.getString(WIDGET_ENTITY_ID)
        widgetEntity = AppDatabase.getInstance().widgetDao().select(widgetEntityId?:"")
        widgetEntity?.let {
            binding.addedActionTitleTv.text = WidgetCategory.getShowName(it.widgetCategory)
            // Only records whose status equals DELETE show the add-to-launcher action; every other
            // status hides it.
            if (it.status == DaoStatus.DELETE.value){
                binding.addToLauncherTv.visible()
                // The listener reads the widgetEntity field at click time; an unrecognised
                // category makes getWidgetClass fall back to EmptyWidget.
                binding.addToLauncherTv.setOnClickListener { _ ->
                    addWidgetToHomePage(requireContext(), getWidgetClass(widgetEntity?.widgetCategory?:""),widgetEntity?.id?:"")
                }
            }else{
                binding.addToLauncherTv.gone()
            }
            // The preview is built only when the record was found, after the title and launcher
            // button are set.
            addPreview()
        }
        // This and the delete listener are attached even when no record was found; edit then
        // passes empty strings for category and id.
        binding.editTv.setOnClickListener {
            WidgetToConfigurationHelper().openConfigurationActivity(it.context,widgetEntity?.widgetCategory?:"",widgetEntity?.id?:"")
            dismiss()
        }
        // Deleting does not remove the row: it moves the record to TRASH and stamps deleteTime in
        // epoch milliseconds.
        binding.deleteTv.setOnClickListener {
            widgetEntity?.let {
                it.status = DaoStatus.TRASH.value
                it.deleteTime = System.currentTimeMillis()
                // The write completes before dismiss, so any screen refreshed on dismissal reads
                // the updated status.
                AppDatabase.getInstance().widgetDao().updateSync(it)
                dismiss()
            }
        }
    }

    private fun addPreview(){
        // The background row is fetched once and passed to whichever preview view is created
        // below.
        val backgroundEntity = AppDatabase.getInstance().backgroundDao().query(widgetEntity?.id?:"")
        // Posting defers the work until the container has been laid out; run earlier, width would
        // still be 0.
        binding.addedActionPreviewFl.post {
            // Preview height follows the widget's aspect ratio; image previews are square and capped at the container width
            val w = binding.addedActionPreviewFl.width
            // Multiplying before dividing limits integer truncation: a 1000 px container with a
            // widget of width 4 and height 2 gives 1000*2/4 = 500. Missing dimensions default to
            // 1.
            val h = w * (widgetEntity?.height?:1)/(widgetEntity?.width?:1)
            // Example: width 2 and height 4 in the same 1000 px container give h = 2000, so
            // widgetSize becomes 1000. Only the image branch uses widgetSize; the others use the
            // uncapped h.
            val widgetSize = if (h > binding.addedActionPreviewFl.width){
                binding.addedActionPreviewFl.width
            }else{
                h
            }
            // An unmatched or null category adds no preview. Each branch adds a view only when its
            // own table has a row for the id.
            when(widgetEntity?.widgetCategory){
                "day" -> {
                    AppDatabase.getInstance().dayDao().query(widgetEntity?.id?:"")?.let {entity->
                        val view = WidgetDayView(requireContext(),entity,backgroundEntity,true).apply {
                            // The 8dp dimension resolves to pixels and toInt truncates any
                            // fraction; the same inset is applied on all four sides.
                            val padding = resources.getDimension(R.dimen.layout_margin_8dp).toInt()
                            setPadding(padding,padding,padding,padding)
                        }
                        // Non-image previews fill the container width and take height h, centred
                        // in the frame.
                        val layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            h
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        binding.addedActionPreviewFl.addView(view,layoutParams)
                    }

                }
                "todo" -> {
                    AppDatabase.getInstance().todoDao().query(widgetEntity?.id?:"")?.let {entity->
                        val view = WidgetTodoView(requireContext(),entity,backgroundEntity,true).apply {
                            val padding = resources.getDimension(R.dimen.layout_margin_8dp).toInt()
                            setPadding(padding,padding,padding,padding)
                        }
                        val layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            h
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        binding.addedActionPreviewFl.addView(view,layoutParams)
                    }
                }
                "big_icon" -> {
                    AppDatabase.getInstance().iconContentDao().query(widgetEntity?.id?:"")?.let {entity->
                        val view = WidgetBigIconView(requireContext(),entity,backgroundEntity).apply {
                            val padding = resources.getDimension(R.dimen.layout_margin_8dp).toInt()
                            setPadding(padding,padding,padding,padding)
                        }
                        val layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            h
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        binding.addedActionPreviewFl.addView(view,layoutParams)
                    }
                }
                "big_icon_folder" -> {
                    AppDatabase.getInstance().folderContentDao().query(widgetEntity?.id?:"")?.let {entity->
                        val view = WidgetBigFolderView(requireContext(),entity,backgroundEntity).apply {
                            val padding = resources.getDimension(R.dimen.layout_margin_8dp).toInt()
                            setPadding(padding,padding,padding,padding)
                        }
                        val layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            h
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        binding.addedActionPreviewFl.addView(view,layoutParams)
                    }
                }
                "image" -> {
                    AppDatabase.getInstance().imageDao().query(widgetEntity?.id?:"")?.let {entity->
                        val view = WidgetImageView(requireContext(),entity,backgroundEntity,true).apply {
                            val padding = resources.getDimension(R.dimen.layout_margin_8dp).toInt()
                            setPadding(padding,padding,padding,padding)
                        }
                        // Both sides are widgetSize, so the image preview stays a square no wider
                        // than the container.
                        val layoutParams = FrameLayout.LayoutParams(
                            widgetSize,
                            widgetSize
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        binding.addedActionPreviewFl.addView(view,layoutParams)
                    }
                }
                "text" -> {
                    AppDatabase.getInstance().textDao().query(widgetEntity?.id?:"")?.let {entity->
                        val view = WidgetTextView(requireContext(),entity,backgroundEntity,true).apply {
                            val padding = resources.getDimension(R.dimen.layout_margin_8dp).toInt()
                            setPadding(padding,padding,padding,padding)
                        }
                        val layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            h
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        binding.addedActionPreviewFl.addView(view,layoutParams)
                    }
                }
            }
        }
    }

    /**
     * Maps a stored category string to the widget provider class passed to addWidgetToHomePage;
     * any other string, including an empty one, yields EmptyWidget.
     */
    private fun getWidgetClass(type: String) = when(type){
        "day" -> DayWidget::class.java
        "todo" -> TodoWidget::class.java
        "big_icon" -> BigIconWidget::class.java
        "image" -> ImageWidget::class.java
        "text" -> TextWidget::class.java
        "big_icon_folder" -> BigFolderWidget::class.java
        else -> EmptyWidget::class.java
    }
}
