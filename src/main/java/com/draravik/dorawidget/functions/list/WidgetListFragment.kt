/*
 * Shows the widget categories as a two-column grid and opens the configuration screen for the
 * category the user taps. initView moves the title below the status bar, sets up a 2-span
 * GridLayoutManager with 17dp GridMarginDecoration margins, and attaches a WidgetListAdapter whose
 * click passes the entity's category to WidgetToConfigurationHelper. initData does nothing.
 */
package com.draravik.dorawidget.functions.list

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.databinding.FragmentWidgetListBinding
import com.draravik.dorawidget.entity.WidgetCategoryEntity
import com.draravik.dorawidget.helper.WidgetToConfigurationHelper
import com.draravik.dorawidget.utils.OnItemClickListener
import com.draravik.dorawidget.utils.dp2px
import com.draravik.dorawidget.utils.statusBarHeight
import com.rubensousa.decorator.ColumnProvider
import com.rubensousa.decorator.GridMarginDecoration

class WidgetListFragment : BaseFragment<FragmentWidgetListBinding>() {
    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun instance(): WidgetListFragment {
            return WidgetListFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun initView() {
        // 设置Title距离顶部距离，在原有边距上加StatusBar高度
        val lp = binding.widgetListTitleTv.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = lp.topMargin + requireActivity().statusBarHeight()
        binding.widgetListTitleTv.layoutParams = lp

        binding.widgetListRv.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.widgetListRv.addItemDecoration(
            GridMarginDecoration.create(
                requireContext().dp2px(17f),
                object : ColumnProvider {
                    // Must match the span count of 2 given to the GridLayoutManager, or the
                    // margins will not line up with the columns.
                    override fun getNumberOfColumns(): Int {
                        return 2
                    }
                })
        )
        binding.widgetListRv.adapter = WidgetListAdapter(object : OnItemClickListener<WidgetCategoryEntity> {
            override fun onItemClick(view: View?, data: WidgetCategoryEntity, position: Int?) {
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                WidgetToConfigurationHelper().openConfigurationActivity(requireContext(), data.category)
            }
        })
    }

    override fun initData() {
    }
}
