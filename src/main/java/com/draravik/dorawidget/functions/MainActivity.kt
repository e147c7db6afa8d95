/*
 * Hosts a three-page ViewPager2 that is switched only by a custom bottom bar, not by swiping.
 * Tapping a tab calls setupTabInfo, which plays that tab's Lottie icon, rewinds the other two,
 * shows the page and highlights its label, while the page-change callback separately clears the
 * tint on the selected tab's view. The shown page is saved under "current_item" and restored when
 * the activity is recreated. A LiveEventBus event can also jump back to page 0. The indices 0, 1
 * and 2 must match the fragment order in MainViewPagerAdapter.
 */
package com.draravik.dorawidget.functions

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseActivity
import com.draravik.dorawidget.databinding.ActivityMainBinding
import com.draravik.dorawidget.utils.isCn
import com.draravik.dorawidget.utils.showPrivacyDialog
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * title：主界面
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        transparentStatusBar()
        val adapter = MainViewPagerAdapter(this)
        binding.mainViewPager2.adapter = adapter
        // With three fragments the limit is 3 - 1 = 2, so every page stays alive beside the shown
        // one and none is recreated when tabs switch.
        binding.mainViewPager2.offscreenPageLimit = adapter.list.size - 1
        // Swiping is disabled, so the page changes only through setupTabInfo or
        // setCurrentItemPosition, and the bottom bar cannot fall out of step with the pager.
        binding.mainViewPager2.isUserInputEnabled = false
        Log.d(this.javaClass.simpleName, "---initView bundle: ${savedInstanceState?.getInt("current_item")}")

        binding.mainViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The selected tab's view has its tint cleared (set to null), and the other two are
            // tinted with main_text_color. Page 0 pairs with mainWidgetsAdded, page 1 with
            // mainWidgetList, and page 2 with mainSettings.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        binding.mainWidgetsAdded.foregroundTintList = null
                        binding.mainSettings.foregroundTintList = ColorStateList.valueOf(resources.getColor(R.color.main_text_color))
                        binding.mainWidgetList.foregroundTintList = ColorStateList.valueOf(resources.getColor(R.color.main_text_color))
                    }
                    1 -> {
                        binding.mainWidgetList.foregroundTintList = null
                        binding.mainWidgetsAdded.foregroundTintList = ColorStateList.valueOf(resources.getColor(R.color.main_text_color))
                        binding.mainSettings.foregroundTintList = ColorStateList.valueOf(resources.getColor(R.color.main_text_color))
                    }
                    2 -> {
                        binding.mainWidgetList.foregroundTintList = ColorStateList.valueOf(resources.getColor(R.color.main_text_color))
                        binding.mainWidgetsAdded.foregroundTintList = ColorStateList.valueOf(resources.getColor(R.color.main_text_color))
                        binding.mainSettings.foregroundTintList = null
                    }
                }
            }
        })

        // Restores the page that onSaveInstanceState stored under "current_item", and falls back
        // to page 0 on a fresh start. The callback above is registered first, so the tints follow.
        binding.mainViewPager2.setCurrentItem(if (savedInstanceState == null) 0 else savedInstanceState.getInt("current_item"), false)

        // Brings the Lottie icons and label colours in line with the restored page, because the
        // restore above only moves the pager and the tints.
        setupTabInfo(binding.mainViewPager2.currentItem)

        binding.mainWidgetsAdded.setOnClickListener {
            setupTabInfo(0)
        }

        binding.mainSettings.setOnClickListener {
            setupTabInfo(2)
        }

        binding.mainWidgetList.setOnClickListener {
            setupTabInfo(1)
        }

    }

    /**
     * Each branch stops the two other icons and resets their progress to 0f so they show their
     * first frame, then plays the chosen icon. It switches pages without smooth scrolling and
     * gives only the chosen label title_text_color. Any value other than 0 to 2 changes nothing.
     */
    private fun setupTabInfo(selectPosition: Int) {
        when (selectPosition) {
            0 -> {
                binding.mainWidgetLottie.cancelAnimation()
                binding.mainSettingsLottie.cancelAnimation()
                binding.mainWidgetLottie.progress = 0f
                binding.mainSettingsLottie.progress = 0f

                binding.mainHomepageLottie.playAnimation()

                binding.mainViewPager2.setCurrentItem(0, false)

                binding.mainNavigationHomepageTv.setTextColor(resources.getColor(R.color.title_text_color))
                binding.mainNavigationWidgetListTv.setTextColor(resources.getColor(R.color.main_text_color))
                binding.mainNavigationMineTv.setTextColor(resources.getColor(R.color.main_text_color))
            }
            1 -> {
                binding.mainHomepageLottie.cancelAnimation()
                binding.mainSettingsLottie.cancelAnimation()
                binding.mainHomepageLottie.progress = 0f
                binding.mainSettingsLottie.progress = 0f

                binding.mainWidgetLottie.playAnimation()

                binding.mainViewPager2.setCurrentItem(1, false)

                binding.mainNavigationHomepageTv.setTextColor(resources.getColor(R.color.main_text_color))
                binding.mainNavigationWidgetListTv.setTextColor(resources.getColor(R.color.title_text_color))
                binding.mainNavigationMineTv.setTextColor(resources.getColor(R.color.main_text_color))
            }
            2 -> {
                binding.mainWidgetLottie.cancelAnimation()
                binding.mainHomepageLottie.cancelAnimation()
                binding.mainWidgetLottie.progress = 0f
                binding.mainHomepageLottie.progress = 0f

                binding.mainSettingsLottie.playAnimation()

                binding.mainViewPager2.setCurrentItem(2, false)

                binding.mainNavigationHomepageTv.setTextColor(resources.getColor(R.color.main_text_color))
                binding.mainNavigationWidgetListTv.setTextColor(resources.getColor(R.color.main_text_color))
                binding.mainNavigationMineTv.setTextColor(resources.getColor(R.color.title_text_color))
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (isCn()) {
            showPrivacyDialog()
        }

        // The Boolean payload is not read, so every event switches to page 0. Observing with this
        // activity as owner ties delivery to its lifecycle.
        LiveEventBus
            .get<Boolean>("show_widget_added_page")
            .observe(this) {
                // 设置默认显示已添加的widget页
                setCurrentItemPosition(0)
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both overloads write the same key, so the page is saved whichever one the platform
        // calls. The two-argument form runs only for activities that persist across reboots.
        outState.putInt("current_item", binding.mainViewPager2.currentItem)
        Log.d(this.javaClass.simpleName, "--- onSaveInstanceState: ${binding.mainViewPager2.currentItem}")
        super.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.putInt("current_item", binding.mainViewPager2.currentItem)
        Log.d(this.javaClass.simpleName, "--- onSaveInstanceState: ${binding.mainViewPager2.currentItem}")
        super.onSaveInstanceState(outState, outPersistentState)
    }

    fun setCurrentItemPosition(index: Int) {
        // Negative indices are ignored. For example, setCurrentItemPosition(1) shows page 1 and
        // then updates its icon and label through setupTabInfo.
        if (index >= 0) {
            binding.mainViewPager2.setCurrentItem(index, false)
            setupTabInfo(index)
        }
    }
}
