/*
 * ViewPager2 adapter that serves pages from a fixed fragment list and is tied to the activity's
 * fragment manager and lifecycle.
 */
package com.draravik.dorawidget.widgets

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WidgetConfigurationViewPager(
    val list: List<Fragment>,
    val activity: AppCompatActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the fragment instance already held in the list rather than creating a new one, so
     * position must lie in 0 until list.size.
     */
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
