/*
 * Shows the user's stored widgets as a paged list, or an empty view when there are none. initData
 * first has the view model reconcile stored widget statuses with what is on the home screen, then
 * builds the RecyclerView and feeds it the view model's paged LiveData. initView moves the title
 * below the status bar and makes the add button switch the host activity to position 1.
 */
package com.draravik.dorawidget.functions.added

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.databinding.FragmentWidgetAddedBinding
import com.draravik.dorawidget.functions.MainActivity
import com.draravik.dorawidget.utils.dp2px
import com.draravik.dorawidget.utils.gone
import com.draravik.dorawidget.utils.statusBarHeight
import com.draravik.dorawidget.utils.visible
import com.rubensousa.decorator.LinearMarginDecoration

class WidgetAddedFragment: BaseFragment<FragmentWidgetAddedBinding>() {

    private val viewModel: WidgetAddedViewModel by viewModels()

    companion object {
        fun instance(): WidgetAddedFragment {
            return WidgetAddedFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun initView() {
        (binding.widgetAddedTitleTv.layoutParams as LinearLayout.LayoutParams).apply {
            // Adds the status bar height to the top margin from the layout so the title clears the
            // status bar, and reassigning layoutParams applies the change.
            topMargin += requireActivity().statusBarHeight()
            binding.widgetAddedTitleTv.layoutParams = this
        }
        binding.widgetAddedAddWidgetTv.setOnClickListener {
            // Under any other host activity the click does nothing.
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).setCurrentItemPosition(1)
            }
        }
    }

    private fun setupAdapter(wallpaper: Drawable? = null) {
        binding.widgetAddedListRv.layoutManager = LinearLayoutManager(requireContext())
        binding.widgetAddedListRv.addItemDecoration(LinearMarginDecoration.createVertical(
                requireContext().dp2px(13f)
        ))
        val widgetAddedAdapter = WidgetAddedAdapter(
            childFragmentManager,
            null
        )
        // Runs on every paging load state change to choose between the list and the empty view.
        widgetAddedAdapter.addLoadStateListener {
            // The empty view appears only when the refresh has finished, append has reached the
            // end and no items were loaded. During the first load, for example, refresh is
            // Loading, so the list stays visible.
            if (it.source.refresh is LoadState.NotLoading
                && it.append.endOfPaginationReached
                && widgetAddedAdapter.itemCount < 1) {
                binding.widgetAddedListRv.gone()
                binding.widgetAddedEmptyView.visible()
            } else {
                binding.widgetAddedListRv.visible()
                binding.widgetAddedEmptyView.gone()
            }
        }
        binding.widgetAddedListRv.adapter = widgetAddedAdapter
        viewModel.list.observe(viewLifecycleOwner) {
            // Submitting against the view lifecycle stops paging work for this list when the
            // fragment's view is destroyed.
            widgetAddedAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    override fun initData() {
        // Runs before the list is observed, so the first page is read after statuses have been
        // reconciled.
        viewModel.updateWidgetStatus(requireContext())
        setupAdapter()
    }
}
