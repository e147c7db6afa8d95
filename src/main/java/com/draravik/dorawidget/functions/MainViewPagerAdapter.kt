/*
 * Supplies the three main fragments to MainActivity's ViewPager2, and their order here fixes the
 * page indices 0 to 2.
 */
package com.draravik.dorawidget.functions

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.functions.added.WidgetAddedFragment
import com.draravik.dorawidget.functions.list.WidgetListFragment
import com.draravik.dorawidget.functions.mine.MineFragment

class MainViewPagerAdapter(activity: MainActivity) : FragmentStateAdapter(activity) {

    /**
     * The fragments are obtained once, when the adapter is built. Both getItemCount and
     * createFragment read from this list.
     */
    val list: List<BaseFragment<out ViewBinding>> = listOf(WidgetAddedFragment.instance(), WidgetListFragment.instance(), MineFragment.instance())

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // The prebuilt instance at this position is handed back rather than a fresh fragment being
        // built on each call.
        return list[position]
    }

}
