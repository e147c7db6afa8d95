/*
 * Builds a screen with a four-column grid of actions and three night-mode buttons for day, night
 * and following the system. Each button stores its NightMode value under the "night_mode" key in
 * MultiPrefs, then calls setupNightMode to redraw the three icons from that stored value, and then
 * calls initDayNightTheme on the context. initData also calls setupNightMode, so the icons show
 * the saved choice when the screen first loads. instance() creates the fragment with an empty
 * argument Bundle.
 */
package com.draravik.dorawidget.functions.mine

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.databinding.FragmentMineBinding
import com.draravik.dorawidget.utils.MultiPrefs
import com.draravik.dorawidget.utils.NightMode
import com.draravik.dorawidget.utils.initDayNightTheme
import com.draravik.dorawidget.utils.statusBarHeight

class MineFragment : BaseFragment<FragmentMineBinding>() {
    override fun initView() {
        // 标题流出状态栏高度
        (binding.mineTitleTv.layoutParams as LinearLayout.LayoutParams).run {
            // The margin from the layout is kept and the status bar height is added to it;
            // assigning layoutParams back makes the view use the new margin.
            topMargin += requireContext().statusBarHeight()
            binding.mineTitleTv.layoutParams = this
        }

        val mineActionAdapter = MineActionAdapter()
        binding.mineActionRv.apply {
            // With four columns, eight actions would fill two rows.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = mineActionAdapter
        }

        binding.mineNightModeLight.setOnClickListener {
            // The value is stored before setupNightMode runs, because that method reads it back
            // from MultiPrefs instead of taking it as a parameter.
            MultiPrefs.putInt("night_mode", NightMode.DAY_MODE.value)
            setupNightMode()
            requireContext().initDayNightTheme()
        }

        binding.mineNightModeNight.setOnClickListener {
            MultiPrefs.putInt("night_mode", NightMode.NIGHT_MODE.value)
            setupNightMode()
            requireContext().initDayNightTheme()
        }

        binding.mineNightModeSystem.setOnClickListener {
            MultiPrefs.putInt("night_mode", NightMode.SYSTEM_DEFAULT.value)
            setupNightMode()
            requireContext().initDayNightTheme()
        }
    }

    /**
     * Exactly one of the three icons is drawn as selected. Any stored value that is neither
     * DAY_MODE nor NIGHT_MODE falls into the last branch and shows the system option as chosen.
     */
    private fun setupNightMode() {
        val nightMode = MultiPrefs.getInt("night_mode")
        if (nightMode == NightMode.DAY_MODE.value) {
            binding.mineNightModeLight.setImageResource(R.drawable.ic_night_mode_light_selected)
            binding.mineNightModeNight.setImageResource(R.drawable.ic_night_mode_night_unselect)
            binding.mineNightModeSystem.setImageResource(R.drawable.ic_night_mode_system_unselect)
        } else if (nightMode == NightMode.NIGHT_MODE.value) {
            binding.mineNightModeLight.setImageResource(R.drawable.ic_night_mode_light_unselect)
            binding.mineNightModeNight.setImageResource(R.drawable.ic_night_mode_night_selected)
            binding.mineNightModeSystem.setImageResource(R.drawable.ic_night_mode_system_unselect)
        } else {
            binding.mineNightModeLight.setImageResource(R.drawable.ic_night_mode_light_unselect)
            binding.mineNightModeNight.setImageResource(R.drawable.ic_night_mode_night_unselect)
            // In system mode, the is_night boolean resource picks between the dark and light
            // variants of the system icon.
            if (resources.getBoolean(R.bool.is_night)) {
                binding.mineNightModeSystem.setImageResource(R.drawable.ic_night_mode_system_night)
            } else {
                binding.mineNightModeSystem.setImageResource(R.drawable.ic_night_mode_system_light)
            }
        }
    }

    override fun initData() {
        setupNightMode()
    }

    companion object {
        /**
         * The argument Bundle is attached but left empty.
         */
        fun instance(): MineFragment {
            val args = Bundle()
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
