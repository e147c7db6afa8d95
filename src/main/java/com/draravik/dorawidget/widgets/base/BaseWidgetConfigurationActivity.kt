/*
 * Base for the screens that configure a home-screen widget. initView works out which widget is
 * being edited, either from the launcher's app widget id or from an entity id passed by the app,
 * and loads its WidgetEntity from the database. Subclasses supply the two pages through the
 * abstract fragment factories and call setupViewPager and setupToolbar, then addToLauncher to
 * refresh the placed widget or ask for a new one. Pinning results come back through the
 * add_widget_to_home_screen event, which either closes the screen or explains the failure. Picking
 * a saved entry from the toolbar list swaps mWidgetEntity and reruns initData.
 */
package com.draravik.dorawidget.widgets.base

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseActivity
import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.WidgetEntity
import com.draravik.dorawidget.database.data.relation.WidgetInfoRelation
import com.draravik.dorawidget.helper.WidgetSavedDataListDialog
import com.draravik.dorawidget.utils.Prefs
import com.draravik.dorawidget.utils.getString
import com.draravik.dorawidget.utils.toast
import com.draravik.dorawidget.widgets.WidgetConfigurationViewPager
import com.draravik.dorawidget.widgets.background.WidgetBackgroundSetFragment
import com.draravik.dorawidget.widgets.helper.addWidgetToHomePage
import com.draravik.dorawidget.widgets.helper.supportAddAppWidget
import com.draravik.dorawidget.widgets.helper.updateWidgetOnHomePage
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Timer
import java.util.TimerTask

abstract class BaseWidgetConfigurationActivity<VB : ViewBinding> : BaseActivity<VB>() {

    /**
     * The entity being edited; null when no saved record matched, and replaced when a saved entry
     * is picked from the toolbar list.
     */
    protected var mWidgetEntity: WidgetEntity? = null
    /**
     * After initView this holds INVALID_APPWIDGET_ID rather than a real id when no placed widget
     * is known; addToLauncher uses that to choose between updating and pinning.
     */
    protected var mAppWidgetId: Int? = null
    protected var bgFragment: WidgetBackgroundSetFragment? = null
    protected var styleFragment: BaseFragment<*>? = null
    /**
     * Titles by pager position; setupViewPager puts the style fragment at position 0 and the
     * background fragment at 1, so this order has to match.
     */
    protected val tabTitles: List<Int> = listOf(
        R.string.basic,
        R.string.style
    )

    private val timer = Timer()


    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor(resources.getColor(R.color.bg_color_primary))
        // Set first so that leaving the screen by any path other than a success reports the
        // configuration as cancelled to the host.
        setResult(RESULT_CANCELED)
        mAppWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        val appWidgetId = mAppWidgetId
        Log.d("TAG", "------initView : $appWidgetId")
        // An invalid id means the screen was opened from inside the app: the record is found by
        // its own id from customExtras, an empty string when absent, and the widget id is then
        // taken from that record.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            val widgetEntityId =
                intent.getStringExtra("customExtras") ?: ""
            mWidgetEntity = AppDatabase.getInstance().widgetDao().select(widgetEntityId)
            mAppWidgetId = mWidgetEntity?.appWidgetId ?: AppWidgetManager.INVALID_APPWIDGET_ID
        } else if (appWidgetId != null) {
            mWidgetEntity = AppDatabase.getInstance().widgetDao().query(appWidgetId)
        }

        // Observed with this activity as lifecycle owner. True closes the screen after a toast;
        // false keeps it open and explains the failure in a dialog.
        LiveEventBus.get("add_widget_to_home_screen", Boolean::class.java).observe(this) {
            if (it) {
                toast(getString(R.string.add_widget_success))
                finish()
            } else {
                MaterialDialog(this).apply {
                    title(text = getString(R.string.add_widget_to_home_scrren_fail))
                    message(text = getString(R.string.add_widget_to_home_screen_content))
                    positiveButton(text = getString(R.string.confirm))
                    negativeButton(text = getString(R.string.add_widget_tips)) {
                        this.dismiss()
                    }
                    show()
                }
            }
        }

        val hasShowWidgetSavedDataDialogTips =
            Prefs.getBoolean("show_widget_saved_data_dialog_tips", false)
        // The flag is set only from the confirm button, so a tip dismissed any other way shows
        // again on the next visit.
        if (!hasShowWidgetSavedDataDialogTips) {
            MaterialDialog(this).apply {
                title(text = getString(R.string.widget_conf_use_saved_data_title))
                message(text = getString(R.string.widget_conf_use_saved_data_content))
                positiveButton(text = getString(R.string.confirm)) {
                    Prefs.putBoolean("show_widget_saved_data_dialog_tips", true)
                    this.dismiss()
                }
                show()
            }
        }
    }


    /**
     * Empty here; subclasses fill the form from mWidgetEntity, and setupToolbar calls it again
     * with null after a saved entry is chosen.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }


    protected fun setupViewPager(viewPager2: ViewPager2, tabLayout: TabLayout) {
        bgFragment = getBackgroundFragment()
        styleFragment = getBasicFragment()

        val fragments = mutableListOf<Fragment>()
        styleFragment?.apply {
            fragments.add(this)
        }
        bgFragment?.apply {
            fragments.add(this)
        }

        viewPager2.adapter = WidgetConfigurationViewPager(fragments, this)
        // Keeps every page created so edits on one tab survive switching; swiping is off, so only
        // the tabs change pages.
        viewPager2.offscreenPageLimit = fragments.size
        viewPager2.isUserInputEnabled = false

        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = getString(tabTitles[position])
        }.attach()
    }


    protected fun setupToolbar(toolbar: MaterialToolbar, widgetCategory: String) {
        toolbar.setNavigationOnClickListener { finish() }
        // Returns true for every item, so no menu click falls through to other handlers.
        toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.menu_widget_data_list) {
                val dialog = WidgetSavedDataListDialog.newInstance(widgetCategory)
                dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
                dialog.onDataClickListener = object : WidgetSavedDataListDialog.OnDataClickListener {
                    override fun onClick(data: WidgetInfoRelation) {
                        dialog.dismiss()
                        mWidgetEntity = data.widgetEntity
                        initData(null)
                    }
                }
            }
            true
        }
    }

    /**
     * 添加小部件到桌面
     */
    protected fun addToLauncher(cls: Class<*>) {
        val appWidgetId = mAppWidgetId
        // A known widget id means the widget is already placed, so it is refreshed in place;
        // otherwise a new one is requested, keyed by the entity id or an empty string when there
        // is no record.
        if (appWidgetId != null && appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            updateWidgetOnHomePage(this, cls, appWidgetId)
        } else {
            if (supportAddAppWidget()) {
                val id = mWidgetEntity?.id ?: ""
                addWidgetToHomePage(this, cls, id)
            } else {
                // Adding widgets from the app is not supported here
                MaterialDialog(this).apply {
                    title(text = getString(R.string.add_widget_to_home_scrren_fail))
                    message(text = getString(R.string.add_widget_to_home_screen_content))
                    positiveButton(text = getString(R.string.confirm)) {
                        // Confirming posts show_widget_added_page before closing, for whichever
                        // screen listens to that event.
                        LiveEventBus.get("show_widget_added_page", Boolean::class.java).post(true)
                        finish()
                    }
                    show()
                }
            }
        }
    }

    abstract fun getBackgroundFragment(): WidgetBackgroundSetFragment

    abstract fun getBasicFragment(): BaseFragment<*>


    /**
     * Null by default; subclasses return the background container and its two image views when
     * they have them.
     */
    open fun getBgView(): Triple<FrameLayout, ImageView, ImageView>? {
        return null
    }

    // The timer's thread starts with the activity and ends with it.
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    /**
     * Posting false reaches the observer set in initView, which shows the failure dialog.
     */
    private inner class AddWidgetCallbackTimerTask : TimerTask() {
        override fun run() {
            LiveEventBus.get<Boolean>("add_widget_to_home_screen").post(false)
        }
    }

}
