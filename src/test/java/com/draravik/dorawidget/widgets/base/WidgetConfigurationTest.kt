/*
 * Runs the widget configuration screens end to end under Robolectric against the app's Room
 * database and preferences. Screens open either through WidgetToConfigurationHelper from a
 * throwaway host activity (open) or from a host's configure intent (start). The type, save and
 * pickTodayInDatePicker helpers drive the form, and each one idles the main looper so that posted
 * work and toasts have settled before the next assertion. The tests cover: refused saves with
 * their toasts, the widget, content and background rows written and then updated in place, the pin
 * callback, the host-configure result, loading a stored widget from the saved-data list, and
 * restoring background settings. setUp empties every table and resets one preference before each
 * test.
 */
package com.draravik.dorawidget.widgets.base

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.draravik.dorawidget.R
import com.draravik.dorawidget.common.DaoStatus
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.BackgroundEntity
import com.draravik.dorawidget.database.data.WidgetEntity
import com.draravik.dorawidget.database.data.content.DayContentEntity
import com.draravik.dorawidget.database.data.content.TextContentEntity
import com.draravik.dorawidget.helper.WidgetSavedDataListDialog
import com.draravik.dorawidget.helper.WidgetToConfigurationHelper
import com.draravik.dorawidget.helper.seekbar.NewDiscreteSeekBar
import com.draravik.dorawidget.utils.Prefs
import com.draravik.dorawidget.widgets.AlphabetIndexWidgetConfigurationActivity
import com.draravik.dorawidget.widgets.AppGroupWidgetConfigurationActivity
import com.draravik.dorawidget.widgets.SearchWidgetConfigurationActivity
import com.draravik.dorawidget.widgets.ShortcutWidgetConfigurationActivity
import com.draravik.dorawidget.widgets.ToyWidgetConfigurationActivity
import com.draravik.dorawidget.widgets.text.TextWidget
import com.draravik.dorawidget.widgets.text.TextWidgetConfigurationActivity
import com.google.android.material.appbar.MaterialToolbar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.draravik.dorawidget.widgets.day.DayWidgetConfActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The configuration screens, started as the app starts them (the widget list's helper, the host's
 * configure intent), with the store the app uses.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetConfigurationTest {
    /**
     * Getters read the current application and database instance on each use rather than caching
     * them when the test object is created.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getInstance()

    @Before
    fun setUp() {
        // The store lives for the whole run while the host's widget ids start again in each test.
        db.clearAllTables()
        // Puts this preference to the same value before every test, so a test that changes it
        // cannot affect the next one.
        Prefs.putBoolean("show_widget_saved_data_dialog_tips", true)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens a category's screen through WidgetToConfigurationHelper from a running activity. */
    private fun open(category: String, widgetEntityId: String = ""): AppCompatActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        WidgetToConfigurationHelper().openConfigurationActivity(host, category, widgetEntityId)
        // The helper only asks the host to start the screen; Robolectric records the intent, and
        // start builds the activity it names.
        return start(shadowOf(host).nextStartedActivity)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): AppCompatActivity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AppCompatActivity>, intent)
            .setup().get().also { idle() }

    private fun Activity.type(id: Int, text: String) {
        // Idling after setText lets anything posted by the field's listeners run before the next
        // step.
        findViewById<EditText>(id).setText(text); idle()
    }

    private fun Activity.save() {
        findViewById<TextView>(R.id.add_to_launcher_tv).performClick(); idle()
    }

    private fun Activity.pickTodayInDatePicker() {
        // The preview has a widget_day_date_tv too (the day count): take the form's, in the pager.
        findViewById<View>(R.id.configuration_view_pager).findViewById<TextView>(R.id.widget_day_date_tv)
            .performClick()
        idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idle()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun emptyInputIsRefusedWithItsToastAndNothingIsWritten() {
        // The row count is taken first, so the final check compares against the start rather than
        // assuming an empty table.
        val before = db.widgetDao().count()
        mapOf(
            "day" to R.string.day_event_is_empty, "text" to R.string.text_text_is_empty,
            "image" to R.string.image_image_is_empty, "big_icon" to R.string.icon_app_is_empty_tips,
            "big_icon_folder" to R.string.icon_app_is_empty_tips
        ).forEach { (category, tip) ->
            open(category).save()
            // The category is the assertion message, so a failure names the screen whose toast was
            // wrong.
            assertEquals(category, app.getString(tip), toast())
        }
        // An event without a date is refused too.
        open("day").apply { type(R.id.widget_day_content_et, "Trip") }.save()
        assertEquals(app.getString(R.string.day_date_is_empty), toast())
        // No refused save in this test may add a widget row.
        assertEquals(before, db.widgetDao().count())
    }

    @Test
    fun goodSaveWritesWidgetContentAndBackgroundAndSavingAgainUpdatesThem() {
        val before = db.widgetDao().count()
        val screen = open("day")
        screen.type(R.id.widget_day_content_et, "Trip")
        screen.pickTodayInDatePicker()
        screen.save()
        // The tables were cleared in setUp, so the first listed widget is the one just saved.
        val widget = db.widgetDao().list().first()
        assertEquals("day", widget.widgetCategory)
        assertEquals("Trip", db.dayDao().query(widget.id)!!.content)
        assertNotNull(db.dayDao().query(widget.id)!!.date)
        // The background row is read now so that its id can be compared after the second save.
        val background = db.backgroundDao().query(widget.id)!!

        // The same screen saves again, which must update the stored widget rather than add one:
        // the count rises by one only, and the background keeps its id.
        screen.type(R.id.widget_day_content_et, "Exam")
        screen.save()
        assertEquals(before + 1, db.widgetDao().count())
        assertEquals("Exam", db.dayDao().query(widget.id)!!.content)
        assertEquals(background.id, db.backgroundDao().query(widget.id)!!.id)
    }

    @Test
    fun pickedAppsAreSavedForBigIconAndBigFolder() {
        open("big_icon").apply {
            // Posting a package name on the picker's result key stands in for choosing an app in
            // the installed-app dialog.
            LiveEventBus.get<String>("app_installed_list_result").post(app.packageName); idle()
        }.save()
        val icon = db.widgetDao().list().first()
        assertEquals(app.packageName, db.iconContentDao().query(icon.id)!!.pkgName)
        assertNotNull(db.backgroundDao().query(icon.id))
        // Its app uninstalled since, the stored widget's screen opens with no app chosen.
        db.iconContentDao().insertSync(db.iconContentDao().query(icon.id)!!.apply { pkgName = "gone.app" })
        open("big_icon", icon.id).save()
        assertEquals(app.getString(R.string.icon_app_is_empty_tips), toast())

        open("big_icon_folder").apply {
            // Two packages are posted as one comma-joined string, in the form the picker sends for
            // a multiple choice.
            LiveEventBus.get<String>("app_installed_list_result").post("a.b,c.d"); idle()
        }.save()
        // first() here is the folder widget saved after the icon widget, as the category check
        // confirms.
        val folder = db.widgetDao().list().first()
        assertEquals("big_icon_folder", folder.widgetCategory)
        assertEquals("a.b,c.d", db.folderContentDao().query(folder.id)!!.appPkgListStr)
    }

    @Test
    fun pinCallbackBindsTheNewAppWidgetIdMarksTheWidgetAddedAndClosesTheScreen() {
        // The shadow reports pin requests as supported, so saving takes the pin path and its
        // callback.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        // The widget starts with no app widget id and DELETE status, so the assertions after
        // saving can show both being changed.
        val widget = WidgetEntity(AppWidgetManager.INVALID_APPWIDGET_ID, "text")
            .apply { status = DaoStatus.DELETE.value }
        db.widgetDao().insertSync(widget)
        db.textDao().insertSync(TextContentEntity(widgetEntityId = widget.id, text = "Hello"))

        val screen = open("text", widget.id)
        screen.save()
        val stored = db.widgetDao().select(widget.id)!!
        assertNotEquals(AppWidgetManager.INVALID_APPWIDGET_ID, stored.appWidgetId)
        assertEquals(DaoStatus.DEFAULT.value, stored.status)
        assertEquals(app.getString(R.string.add_widget_success), toast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun whereThePinIsUnsupportedTheDialogSendsTheUserToTheAddedList() {
        // With the build's manufacturer changed, saving shows a dialog instead of completing the
        // pin; accepting that dialog must close the screen.
        ShadowBuild.setManufacturer("xiaomi")
        val screen = open("text")
        screen.type(R.id.widget_text_content_et, "Hello")
        screen.save()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun hostOpenedScreenSavesForItsWidgetAndReturnsOk() {
        // The host has placed the widget before it opens the screen.
        val appWidgetId = 9000 + (System.nanoTime() % 1000).toInt()
        // Binds the id to the TextWidget provider, as a host does before it sends the configure
        // intent.
        shadowOf(AppWidgetManager.getInstance(app))
            .bindAppWidgetId(appWidgetId, ComponentName(app, TextWidget::class.java))
        // The intent carries only what a host sends: the configure action, the screen's class and
        // the widget id extra.
        val screen = start(
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(app, TextWidgetConfigurationActivity::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        )
        screen.type(R.id.widget_text_content_et, "On the home screen")
        screen.save()
        // The stored widget is looked up by the host's app widget id, which shows the save was
        // tied to that id.
        val widget = db.widgetDao().query(appWidgetId)!!
        assertEquals("On the home screen", db.textDao().query(widget.id)!!.text)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The host reads the widget id back from the result intent; 0 is the fallback default if
        // the extra is missing.
        assertEquals(appWidgetId, shadowOf(screen).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun savedDataDialogLoadsAStoredWidgetIntoTheScreen() {
        val widget = WidgetEntity(AppWidgetManager.INVALID_APPWIDGET_ID, "day")
        db.widgetDao().insertSync(widget)
        // Stores the content "Stored" with date 0L, so the screen's preview text can be matched
        // after loading.
        db.dayDao().insertSync(DayContentEntity(widgetEntityId = widget.id, content = "Stored", date = 0L))
        db.backgroundDao().insertSync(BackgroundEntity(widget.id, null, null, null, null, null, null, null))

        val screen = open("day")
        // The saved-data list is opened through the toolbar menu item, the same action a user's
        // menu tap triggers.
        screen.findViewById<MaterialToolbar>(R.id.return_toolbar).menu
            .performIdentifierAction(R.id.menu_widget_data_list, 0)
        idle()
        // single() fails unless exactly one such dialog fragment is attached.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<WidgetSavedDataListDialog>().single()
        val list = dialog.dialog!!.findViewById<RecyclerView>(R.id.widget_saved_data_list_rv)
        // Room pages on its own threads: wait until the first row is loaded and bound.
        val adapter = list.adapter as PagingDataAdapter<*, *>
        // Waits at most 10 seconds; each pass sleeps briefly, then advances the main looper by 50
        // ms, so results from Room's paging threads are delivered and bound.
        val end = System.currentTimeMillis() + 10000
        while ((adapter.snapshot().items.isEmpty() || list.findViewHolderForAdapterPosition(0) == null) &&
            System.currentTimeMillis() < end) {
            Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertNotNull("the stored widget is listed", list.findViewHolderForAdapterPosition(0))
        // Tapping the first row is expected to load that stored widget's data into the open
        // screen.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("Stored", screen.findViewById<TextView>(R.id.widget_day_text_tv).text.toString())
    }

    @Test
    fun storedBackgroundComesBackOnTheStyleTabAndSavingAgainKeepsIt() {
        val widget = WidgetEntity(AppWidgetManager.INVALID_APPWIDGET_ID, "day")
        db.widgetDao().insertSync(widget)
        db.dayDao().insertSync(DayContentEntity(widgetEntityId = widget.id, content = "Stored", date = 0L))
        // A rounded rectangle is stored as the default shape with its radius.
        db.backgroundDao().insertSync(BackgroundEntity(widget.id, null, R.drawable.shape_bg_app_widget_default, 12, null, null, null, 0.3f))
        val screen = open("day", widget.id)
        // The alpha seek bar works in hundredths, so 0.3f is shown as 30.
        assertEquals(30, screen.findViewById<NewDiscreteSeekBar>(R.id.widget_background_alpha_seek_bar).progress)
        assertEquals(12, screen.findViewById<NewDiscreteSeekBar>(R.id.widget_background_shape_corner_radius_seek_bar).progress)
        screen.save()
        // Saving without touching the style tab must keep the radius at 12.
        assertEquals(12, db.backgroundDao().query(widget.id)!!.cornerRadius)
    }

    @Test
    fun storedPictureShowsAgainAndAColourPickedAfterReplacesIt() {
        // Writes a 40 by 40 solid red PNG into the cache directory as the stored background
        // picture.
        val picture = File(app.cacheDir, "background.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val widget = WidgetEntity(AppWidgetManager.INVALID_APPWIDGET_ID, "day")
        db.widgetDao().insertSync(widget)
        db.dayDao().insertSync(DayContentEntity(widgetEntityId = widget.id, content = "Stored", date = 0L))
        db.backgroundDao().insertSync(BackgroundEntity(widget.id, picture.path, R.drawable.shape_widget_background_oval, null, Color.BLUE, null, null, null))
        val screen = open("day", widget.id)
        // The third part of the background view triple is the image view that holds the fill.
        val fill = (screen as DayWidgetConfActivity).getBgView().third
        val end = System.currentTimeMillis() + 10000
        // The picture is loaded asynchronously, so the loop idles until a BitmapDrawable appears
        // or 10 seconds pass.
        while (fill.drawable !is BitmapDrawable && System.currentTimeMillis() < end) { Thread.sleep(10); idle() }
        assertTrue("the picture is shown", fill.drawable is BitmapDrawable)
        // No colour filter means the stored colour value is not laid over the picture.
        assertNull("untinted", fill.colorFilter)

        // The fill list starts with the image and colour rows; #21221F is the second colour.
        screen.findViewById<RecyclerView>(R.id.widget_background_set_container_list_rv)
            .findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        screen.save()
        val stored = db.backgroundDao().query(widget.id)!!
        // Picking a fill colour clears the stored picture and stores the colour in its place.
        assertNull(stored.image)
        assertEquals(Color.parseColor("#21221F"), stored.solidColor)
    }

    @Test
    fun simpleConfigurationScreensOpenOnTheirLayouts() {
        // Each of these five screens is started with the configure action and no widget id extra,
        // and must still be open after setup and idling.
        listOf(
            ToyWidgetConfigurationActivity::class.java, SearchWidgetConfigurationActivity::class.java,
            ShortcutWidgetConfigurationActivity::class.java, AppGroupWidgetConfigurationActivity::class.java,
            AlphabetIndexWidgetConfigurationActivity::class.java
        ).forEach {
            val screen = start(Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, it))
            assertFalse(it.simpleName, screen.isFinishing)
        }
    }
}
