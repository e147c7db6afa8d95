/*
 * Shows a bottom dialog with a paged list of saved widget records for one widget type, and hands
 * the tapped record to the caller. newInstance puts the type into the fragment arguments. initView
 * reads it back and passes it to the view model, which starts the paged query. It then wires the
 * adapter and RecyclerView and sends each paging snapshot from the view model's list to the
 * adapter. The caller must set onDataClickListener to receive taps.
 */
package com.draravik.dorawidget.helper

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseDialog
import com.draravik.dorawidget.database.data.relation.WidgetInfoRelation
import com.draravik.dorawidget.databinding.DialogWidgetSavedDataBinding
import com.draravik.dorawidget.functions.added.WidgetAddedAdapter
import com.draravik.dorawidget.utils.OnItemClickListener
import com.draravik.dorawidget.utils.dp2px
import com.rubensousa.decorator.LinearMarginDecoration

/**
 * UI: 选择已保存的小组件数据
 */
class WidgetSavedDataListDialog :
    BaseDialog<DialogWidgetSavedDataBinding>(DialogWidgetSavedDataBinding::inflate) {

    /**
     * While this is null, taps on rows are silently ignored, so set it before the dialog is shown.
     */
    var onDataClickListener: OnDataClickListener? = null

    private val viewModel: WidgetSavedDataListViewModel by viewModels()

    companion object {
        // Bundle key for the widget type: newInstance writes it and initView reads it back.
        private const val WIDGET_TYPE = "app_select_count"

        fun newInstance(widgetType: String): WidgetSavedDataListDialog {
            val args = Bundle().apply {
                putString(WIDGET_TYPE, widgetType)
            }
            return WidgetSavedDataListDialog().apply {
                arguments = args
            }
        }
    }

    override fun initView(view: View) {
        // If the argument is missing or empty, nothing is set up: no adapter is attached and no
        // query runs.
        arguments?.getString(WIDGET_TYPE)?.let { widgetType ->
            if (widgetType.isEmpty()) return@let
            // Setting this value makes the view model's switchMap build a pager for this type.
            viewModel.widgetTypeData.value = widgetType

            val adapter = WidgetAddedAdapter(onItemClickListener = object : OnItemClickListener<WidgetInfoRelation> {
                override fun onItemClick(view: View?, data: WidgetInfoRelation, position: Int?) {
                    onDataClickListener?.onClick(data)
                }
            })

            binding.widgetSavedDataListRv.layoutManager = LinearLayoutManager(requireContext())
            // Adds a 13dp vertical margin between rows.
            binding.widgetSavedDataListRv.addItemDecoration(
                LinearMarginDecoration.createVertical(
                    requireContext().dp2px(13f)
                )
            )
            binding.widgetSavedDataListRv.adapter = adapter

            // Passing the dialog's lifecycle to submitData ties the paging work to the dialog's
            // lifecycle.
            viewModel.list.observe(this) {
                adapter.submitData(lifecycle, it)
            }
        }
    }

    interface OnDataClickListener {
        fun onClick(data: WidgetInfoRelation)
    }

    /**
     * Together with Gravity.BOTTOM below, this style anchors the dialog to the bottom of the
     * screen.
     */
    override fun getStyleId(): Int = R.style.dialog_bottom

    override fun gravity(): Int = Gravity.BOTTOM
}
