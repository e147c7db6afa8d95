/*
 * Starts MainActivity from the package's launcher intent and drives it through Robolectric; the
 * bottom bar switches a ViewPager2 between the added-widgets page, the widget list and the
 * settings page. Tests seed the database and preferences before launch, then click views and check
 * pages, dialogs, started activities, toasts and stored values. Room and paging deliver rows on
 * their own threads, so lists are read only after waitFor has idled the main looper until they
 * arrive. Every launched controller is kept, so teardown can destroy it and reset the process-wide
 * night mode.
 */
package com.draravik.dorawidget.functions

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.draravik.dorawidget.R
import com.draravik.dorawidget.common.DaoStatus
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.WidgetEntity
import com.draravik.dorawidget.functions.mine.AboutActivity
import com.draravik.dorawidget.helper.WebActivity
import com.draravik.dorawidget.utils.MultiPrefs
import com.draravik.dorawidget.utils.NIGHT_MODE
import com.draravik.dorawidget.utils.NightMode
import com.draravik.dorawidget.utils.Prefs
import com.draravik.dorawidget.utils.showThemeChooseDialog
import com.draravik.dorawidget.widgets.text.TextWidget
import com.draravik.dorawidget.widgets.text.TextWidgetConfigurationActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The main screen, its three pages and their dialogs, each through MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = AppDatabase.getInstance().widgetDao()

    @Before
    fun setUp() {
        // Empties every table, so widget rows from an earlier test don't appear on the added page.
        AppDatabase.getInstance().clearAllTables()
        // True keeps the privacy dialog from showing at launch (false shows it, see
        // privacyDialogShowsOnFirstStartOnly), so other tests start without it.
        Prefs.putBoolean("show_privacy", true)
        MultiPrefs.putInt(NIGHT_MODE, NightMode.SYSTEM_DEFAULT.value)
    }

    /** Destroyed after each test, so a night-mode change recreates only this test's activities. */
    private val launched = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        launched.forEach { it.pause().stop().destroy() }
        // AppCompatDelegate's default night mode is static and outlives the test, so it is reset
        // along with the stored preference.
        MultiPrefs.putInt(NIGHT_MODE, NightMode.SYSTEM_DEFAULT.value)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun launch(): ActivityController<MainActivity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher intent must resolve to MainActivity, so the test fails if the manifest's
        // launcher entry points elsewhere.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // setup runs create, start, post-create, resume and visible; the short idle lets work
        // posted during start-up run before the test looks at the screen.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { launched += it; idle() }
    }

    /**
     * Advances the paused main looper's clock by 50 ms and runs every task due in that span,
     * including short delayed posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Room pages on its own threads: idles the main looper until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // Gives up after five seconds and then asserts, so a timeout fails the test instead of
        // hanging.
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(10); idle() }
        assertTrue(done())
    }

    /** The rows on screen that stand for an item (not those animating out). */
    private fun MainActivity.rows(rvId: Int): List<View> {
        val rv = findViewById<RecyclerView>(rvId)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .filter { rv.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
    }

    /**
     * Returns the TextView itself; callers read its text or visibility.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)

    /**
     * createTime is set explicitly so the list order is known; on the added page, later times come
     * first.
     */
    private fun widget(id: String, category: String, appWidgetId: Int, status: Int, time: Long) =
        WidgetEntity(id, appWidgetId, category).apply { this.status = status; createTime = time }

    @Test
    fun bottomBarSwitchesPagesAndThePageSurvivesRecreation() {
        val controller = launch()
        val binding = controller.get().binding
        // Swipes are turned off, so pages change only through the bottom bar.
        assertFalse(binding.mainViewPager2.isUserInputEnabled)
        binding.mainSettings.performClick()
        // Settings is page 2 and the widget list page 1; the selected tab's label takes
        // title_text_color.
        assertEquals(2, binding.mainViewPager2.currentItem)
        binding.mainWidgetList.performClick()
        assertEquals(1, binding.mainViewPager2.currentItem)
        assertEquals(app.getColor(R.color.title_text_color), binding.mainNavigationWidgetListTv.currentTextColor)

        // After recreation the pager must come back on page 1, and a true posted to
        // "show_widget_added_page" must switch it to page 0.
        controller.recreate()
        idle()
        val restored = controller.get().binding
        assertEquals(1, restored.mainViewPager2.currentItem)
        LiveEventBus.get<Boolean>("show_widget_added_page").post(true)
        idle()
        assertEquals(0, restored.mainViewPager2.currentItem)
    }

    @Test
    fun privacyDialogShowsOnFirstStartOnly() {
        // With the flag false the privacy dialog shows at launch; once the flag is true again, a
        // fresh launch shows none.
        Prefs.putBoolean("show_privacy", false)
        launch()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        ShadowDialog.getLatestDialog().dismiss()
        Prefs.putBoolean("show_privacy", true)
        launch()
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun addedPageShowsStoredWidgetsAndMarksThoseNoLongerPlaced() {
        val provider = ComponentName(app, TextWidget::class.java)
        // Binding id 7 to the text provider makes it the only id the host reports as placed.
        shadowOf(AppWidgetManager.getInstance(app)).apply {
            addInstalledProvider(AppWidgetProviderInfo().also { it.provider = provider })
            bindAppWidgetId(7, provider)
        }
        // Three rows: one placed, one whose app widget id 8 is bound to no provider, and one in
        // the trash; the createTime values put them newest first as placed, removed, trashed.
        dao.insertSync(
            widget("placed", "text", 7, DaoStatus.DEFAULT.value, 3_000),
            widget("removed", "day", 8, DaoStatus.DEFAULT.value, 2_000),
            widget("trashed", "image", 0, DaoStatus.TRASH.value, 1_000),
        )
        val activity = launch().get()
        // The trashed row is never listed, so exactly two rows show.
        waitFor { activity.rows(R.id.widget_added_list_rv).size == 2 }

        val (placed, removed) = activity.rows(R.id.widget_added_list_rv)
        // Categories show by name: "text" as "Text" and "day" as "Countdown".
        assertEquals("Text", placed.text(R.id.widget_added_type_tv).text)
        assertEquals(View.VISIBLE, placed.text(R.id.widget_added_status_tv).visibility)
        assertEquals(app.getString(R.string.added), placed.text(R.id.widget_added_status_tv).text)
        assertEquals("Countdown", removed.text(R.id.widget_added_type_tv).text)
        // A stored widget whose id the host doesn't report loses its "added" label, and the page
        // writes status DELETE to its row while leaving the trashed row unchanged.
        assertEquals(View.GONE, removed.text(R.id.widget_added_status_tv).visibility)
        assertEquals(DaoStatus.DELETE.value, dao.select("removed")!!.status)
        assertEquals(DaoStatus.TRASH.value, dao.select("trashed")!!.status)
    }

    @Test
    fun emptyAddedPageLeadsToTheWidgetList() {
        val activity = launch().get()
        val empty = activity.findViewById<View>(R.id.widget_added_empty_view)
        // With no rows, the empty view appears once paging delivers the empty result; its add
        // button must move the pager to the widget list.
        waitFor { empty.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.widget_added_add_widget_tv).performClick()
        assertEquals(1, activity.binding.mainViewPager2.currentItem)
    }

    private fun openActionDialog(activity: MainActivity): DialogFragment {
        // Tapping the first row opens the action dialog as a child DialogFragment of the added
        // page; the page is found as the resumed fragment holding the list, and exactly one dialog
        // is expected there.
        waitFor { activity.rows(R.id.widget_added_list_rv).isNotEmpty() }
        activity.rows(R.id.widget_added_list_rv)[0].performClick()
        idle()
        val page = activity.supportFragmentManager.fragments.first { it.isResumed && it.view?.findViewById<View>(R.id.widget_added_list_rv) != null }
        return page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
    }

    @Test
    fun actionDialogDeletesToTrashAndEditsWithTheStoredId() {
        // Status DELETE marks the widget as not on the home screen, so the dialog offers to add it
        // to the launcher.
        dao.insertSync(widget("w1", "text", 0, DaoStatus.DELETE.value, 1_000))
        val activity = launch().get()

        var dialog = openActionDialog(activity).dialog!!
        assertEquals("Text", dialog.findViewById<TextView>(R.id.added_action_title_tv).text)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.add_to_launcher_tv).visibility)
        // Where widgets can't be pinned from an app, the tips on adding one by hand show instead.
        ShadowBuild.setManufacturer("vivo")
        dialog.findViewById<View>(R.id.add_to_launcher_tv).performClick()
        val tips = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(app.getString(R.string.vivo_add_widget_to_home_screen_content), tips.view.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text.toString())
        tips.dismiss()
        // Edit must open the text configuration screen carrying the stored entity id "w1" in the
        // "customExtras" extra.
        dialog.findViewById<View>(R.id.edit_tv).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TextWidgetConfigurationActivity::class.java.name, started.component!!.className)
        assertEquals("w1", started.getStringExtra("customExtras"))
        idle()

        dialog = openActionDialog(activity).dialog!!
        // Delete must move the row to TRASH with a delete time, after which the list drops it.
        dialog.findViewById<View>(R.id.delete_tv).performClick()
        assertEquals(DaoStatus.TRASH.value, dao.select("w1")!!.status)
        assertTrue(dao.select("w1")!!.deleteTime != null)
        waitFor { activity.rows(R.id.widget_added_list_rv).isEmpty() }
    }

    @Test
    fun categoryTapOpensItsScreenAndEmptyShowsItsTip() {
        val activity = launch().get()
        activity.binding.mainWidgetList.performClick()
        idle()
        // The widget list offers seven categories.
        assertEquals(7, activity.findViewById<RecyclerView>(R.id.widget_list_rv).adapter!!.itemCount)
        val cards = activity.rows(R.id.widget_list_rv)
        cards.first { it.text(R.id.widget_list_name_tv).text == "Text" }.performClick()
        assertEquals(TextWidgetConfigurationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The Empty category has no configuration screen: its tap starts nothing and shows a
        // MaterialDialog tip instead.
        cards.first { it.text(R.id.widget_list_name_tv).text == "Empty" }.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog() is MaterialDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun nightModeButtonsStoreAndApplyTheMode() {
        val controller = launch()
        controller.get().binding.mainSettings.performClick()
        // The night button must store the mode in MultiPrefs and set AppCompat's default mode to
        // MODE_NIGHT_YES at once.
        controller.get().findViewById<View>(R.id.mine_night_mode_night).performClick()
        assertEquals(NightMode.NIGHT_MODE.value, MultiPrefs.getInt(NIGHT_MODE))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        idle()
        // The status bar's icons are light on the dark page, dark on the light one.
        val lightIcons = { controller.get().window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == 0 }
        assertTrue(lightIcons())
        // Applying the mode recreates the activity: the controller holds the new one.
        controller.get().findViewById<View>(R.id.mine_night_mode_light).performClick()
        assertEquals(NightMode.DAY_MODE.value, MultiPrefs.getInt(NIGHT_MODE))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        idle()
        assertFalse(lightIcons())

        // The theme chooser's rows are system / light / dark; a tap stores and applies at once.
        controller.get().showThemeChooseDialog()
        idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView().getChildAt(2).performClick()
        // Row 2 must lead to the same stored mode and default as the dark button.
        assertEquals(NightMode.NIGHT_MODE.value, MultiPrefs.getInt(NIGHT_MODE))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun feedbackAndRatingToastWithoutAnAppAndAboutLinksOpenTheWebScreen() {
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for intents
        // that nothing resolves, so the email and app-store actions end in their toasts.
        shadowOf(app).checkActivities(true)
        val activity = launch().get()
        activity.binding.mainSettings.performClick()
        idle()
        val actions = activity.rows(R.id.mine_action_rv)

        // The action rows are, in order, feedback, rating and about.
        actions[0].performClick()
        val feedback = ShadowDialog.getLatestDialog() as MaterialDialog
        // The feedback dialog's positive button tries an email intent, and with no app to take it
        // the no_email_app toast shows.
        feedback.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(app.getString(R.string.no_email_app), ShadowToast.getTextOfLatestToast())
        actions[1].performClick()
        assertEquals(app.getString(R.string.no_app_store), ShadowToast.getTextOfLatestToast())

        actions[2].performClick()
        val about = shadowOf(app).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, about.component!!.className)
        // The about screen is built from the started intent and kept in launched for teardown;
        // each of its two links must open WebActivity.
        val aboutActivity = Robolectric.buildActivity(AboutActivity::class.java, about).setup().also { launched += it }.get()
        aboutActivity.findViewById<View>(R.id.settings_privacy_policy).performClick()
        assertEquals(WebActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        aboutActivity.findViewById<View>(R.id.settings_user_agreement).performClick()
        assertEquals(WebActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
