/*
 * Drives the app's widget providers through Robolectric's app widget manager shadow, which plays
 * the launcher host. Each test stores a widget's rows in the Room database through place. place
 * creates the widget, hands its entity id to a callback that inserts content and background rows,
 * and only then sets a size, so the provider draws with those rows in place. Assertions read the
 * views inflated from the widget's current RemoteViews, and they check the activities that clicks
 * start, the stored rows and the count of queued WorkManager work. Where drawing or writing
 * finishes off the main thread, the tests poll the main looper first.
 */
package com.draravik.dorawidget.base

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.draravik.dorawidget.R
import com.draravik.dorawidget.common.DaoStatus
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.BackgroundEntity
import com.draravik.dorawidget.database.data.WidgetEntity
import com.draravik.dorawidget.database.data.content.DayContentEntity
import com.draravik.dorawidget.database.data.content.FolderContentEntity
import com.draravik.dorawidget.database.data.content.IconContentEntity
import com.draravik.dorawidget.database.data.content.ImageContentEntity
import com.draravik.dorawidget.database.data.content.TextContentEntity
import com.draravik.dorawidget.widgets.bigFolder.BigFolderWidget
import com.draravik.dorawidget.widgets.bigFolder.BigFolderWidgetConfigurationActivity
import com.draravik.dorawidget.widgets.bigIcon.BigIconWidget
import com.draravik.dorawidget.widgets.day.DayWidget
import com.draravik.dorawidget.widgets.day.DayWidgetConfActivity
import com.draravik.dorawidget.widgets.image.ImageWidget
import com.draravik.dorawidget.widgets.text.TextWidget
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Plays the launcher's widget host: places widgets of a provider, gives them a size, and looks at
 * the views their RemoteViews make.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetProvidersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)
    /**
     * Robolectric's shadow of the manager creates widget ids bound to a provider class and
     * inflates the RemoteViews last sent for an id, which view and getAppWidgetProviderFor read.
     */
    private val host = shadowOf(manager)
    /**
     * A getter, so every use asks AppDatabase for its instance rather than holding one from
     * construction.
     */
    private val db get() = AppDatabase.getInstance()
    /**
     * System display density; sizes given in dp through size are compared with it in pixels, e.g.
     * 150dp at density 2 is 300px.
     */
    private val density get() = android.content.res.Resources.getSystem().displayMetrics.density

    /**
     * Empties every table before each test, so rows left by an earlier test can't be found under a
     * reused id or drawn into this test's widgets.
     */
    @Before
    fun clearStore() = db.clearAllTables()

    /**
     * Glide.tearDown drops Glide's singleton after each test, so image loads begun for one test's
     * widgets don't reach the next.
     */
    @After
    fun stopGlide() = Glide.tearDown()

    /** Places a widget, stores its rows, then gives it a size (width 150dp, height 200dp). */
    private fun place(provider: Class<out AppWidgetProvider>, category: String, rows: (String) -> Unit): Int {
        // Robolectric allocates the id, binds it to the provider class and starts it from the
        // empty layout.
        val id = host.createWidget(provider, R.layout.widget_empty)
        // The callback receives the stored WidgetEntity's own id, not the app widget id, because
        // content and background rows are keyed by that entity id.
        rows(WidgetEntity(id, category).also { db.widgetDao().insertSync(it) }.id)
        // The size is set after the rows are stored, so the provider's options-change handling
        // reads complete rows; the tests read the views drawn from then on.
        manager.updateAppWidgetOptions(id, size(150, 200))
        return id
    }

    /**
     * For (150, 200) this gives min width 150, max width 250, min height 100 and max height 200;
     * optionsChangeStoresTheNewSize expects the width from the minimum and the height from the
     * maximum.
     */
    private fun size(width: Int, height: Int) = Bundle().apply {
        putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width)
        putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width + 100)
        putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height - 100)
        putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height)
    }

    /**
     * Polls for up to ten seconds, sleeping 10 ms each round and then running whatever the main
     * looper holds, since image loads and database writes finish on other threads and post back to
     * it; past the deadline check throws IllegalStateException.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Looks the view up in the tree Robolectric inflated from the widget's latest RemoteViews, so
     * it reflects only the most recent update.
     */
    private fun <T : View> view(id: Int, viewId: Int): T = host.getViewFor(id).findViewById(viewId)
    private fun text(id: Int, viewId: Int) = view<TextView>(id, viewId).text.toString()
    /**
     * Null while the ImageView holds no drawable, or one that isn't a BitmapDrawable; waitFor uses
     * this as the sign that an asynchronous image load hasn't landed yet.
     */
    private fun bitmapIn(id: Int, viewId: Int) = (view<ImageView>(id, viewId).drawable as? BitmapDrawable)?.bitmap
    /**
     * Blocks on the future and counts WorkInfos of every state with that tag, so an unchanged
     * count means nothing new was enqueued.
     */
    private fun workTagged(tag: String) = WorkManager.getInstance(app).getWorkInfosByTag(tag).get().size

    /**
     * Registers a fake package with a fixed label, a 48x48 solid icon and a Main activity with a
     * MAIN/LAUNCHER filter, so label, icon and launch-intent lookups for it resolve.
     */
    private fun install(pkg: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Label of $pkg" }
        })
        // Masking the hash with 0xff keeps the red channel in 0..255 and gives different packages
        // different icon colours.
        pm.setApplicationIcon(pkg, BitmapDrawable(app.resources,
            Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(pkg.hashCode() and 0xff, 160, 90)) }))
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun dayWidgetDrawsTextDaysAndBackgroundRedrawsOnVendorUpdateAndOpensItsConfiguration() {
        val solid = Color.rgb(30, 90, 200)
        val id = place(DayWidget::class.java, "day") {
            // A date five days back must show as "5" in the date view.
            db.dayDao().insertSync(DayContentEntity(widgetEntityId = it, content = "Trip",
                date = LocalDate.now().minusDays(5).toDate().time))
            // An oval background with no image or corner radius, the solid fill colour, a 4-pixel
            // red stroke and alpha 0.2.
            db.backgroundDao().insertSync(BackgroundEntity(it, null, R.drawable.shape_widget_background_oval,
                null, solid, 4, Color.RED, 0.2f))
        }
        assertEquals("Trip", text(id, R.id.widget_day_text_tv))
        assertEquals("5", text(id, R.id.widget_day_date_tv))
        val fill = view<ImageView>(id, R.id.widget_background_container_iv)
        assertEquals(PorterDuffColorFilter(solid, PorterDuff.Mode.SRC_ATOP), fill.colorFilter)
        // The stroke width becomes the fill's padding, so the red outline behind it stays visible
        // 4 pixels wide.
        assertEquals(4, fill.paddingLeft)
        // Stored alpha 0.2 shows as 255 × (1 − 0.2) = 204, so the stored value acts as
        // transparency, not opacity.
        assertEquals(204, fill.imageAlpha)
        assertEquals(PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP),
            view<ImageView>(id, R.id.widget_background_bg_iv).colorFilter)

        // query takes the app widget id and returns the stored widget, whose entity id then keys
        // the day row.
        val stored = db.dayDao().query(db.widgetDao().query(id)!!.id)!!
        db.dayDao().updateSync(stored.apply { content = "Exam" })
        // The vendor's update action carrying EXTRA_APPWIDGET_IDS must make the provider re-read
        // its rows and redraw, which the "Exam" text checks.
        host.getAppWidgetProviderFor(id).onReceive(app, Intent("miui.appwidget.action.APPWIDGET_UPDATE")
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        assertEquals("Exam", text(id, R.id.widget_day_text_tv))

        // Clicking the widget root must start the day configuration screen with this widget's id.
        host.getViewFor(id).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DayWidgetConfActivity::class.java.name, started.component?.className)
        assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
    }

    @Test
    fun textWidgetDrawsItsTextInItsSizeAndColour() {
        val id = place(TextWidget::class.java, "text") {
            db.textDao().insertSync(TextContentEntity(widgetEntityId = it, text = "Hello", textSize = 22, textColor = Color.BLUE))
        }
        val tv = view<TextView>(id, R.id.widget_text_tv)
        assertEquals("Hello", tv.text.toString())
        // The stored size 22 is in sp, so the TextView's pixel size must equal 22sp converted with
        // the app's display metrics.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22f, app.resources.displayMetrics), tv.textSize)
        assertEquals(Color.BLUE, tv.currentTextColor)
    }

    @Test
    fun imageWidgetDrawsTheImageCroppedAndMaskedByTheShape() {
        // A 40x60 solid red PNG; it is not square, so a square result shows it was cropped to the
        // widget's shape.
        val file = File(app.cacheDir, "photo.png")
        Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        val id = place(ImageWidget::class.java, "image") {
            db.imageDao().insertSync(ImageContentEntity(widgetEntityId = it, imagePath = file.path))
            db.backgroundDao().insertSync(BackgroundEntity(it, null, R.drawable.shape_widget_background_oval,
                null, Color.TRANSPARENT, 0, 0, null))
        }
        // Glide decodes the file off the main thread, so the bitmap appears only after its result
        // posts back.
        waitFor { bitmapIn(id, R.id.widget_background_container_iv) != null }
        val image = bitmapIn(id, R.id.widget_background_container_iv)!!
        // The widget is 150dp wide and up to 200dp tall, and the image comes out as a 150dp square
        // in pixels, e.g. 300x300 at density 2.
        val side = (150 * density).toInt()
        assertEquals(listOf(side, side), listOf(image.width, image.height))
        // The corner pixel lies outside the oval mask, so it must be fully transparent, while the
        // centre keeps the photo's red.
        assertEquals(0, Color.alpha(image.getPixel(1, 1)))
        assertEquals(Color.RED, image.getPixel(side / 2, side / 2))
    }

    @Test
    fun bigIconWidgetDrawsTheAppAndStartsItOrFallsBackToThisApp() {
        install("com.example.notes")
        val id = place(BigIconWidget::class.java, "big_icon") {
            db.iconContentDao().insertSync(IconContentEntity(it, "com.example.notes", 1))
        }
        // The label comes from the package manager's entry that install registered.
        assertEquals("Label of com.example.notes", text(id, R.id.big_icon_name_tv))
        waitFor { bitmapIn(id, R.id.big_icon_icon_iv) != null }
        view<View>(id, R.id.big_icon_root_fl).performClick()
        // A tap must start the package's own launcher activity, resolved from the filter install
        // added.
        assertEquals(ComponentName("com.example.notes", "com.example.notes.Main"), shadowOf(app).nextStartedActivity.component)

        // This package isn't installed: the name falls back to this app's name, and the icon view
        // must still get a drawable.
        val gone = place(BigIconWidget::class.java, "big_icon") {
            db.iconContentDao().insertSync(IconContentEntity(it, "com.example.gone", 1))
        }
        assertEquals(app.getString(R.string.app_name), text(gone, R.id.big_icon_name_tv))
        assertNotNull(view<ImageView>(gone, R.id.big_icon_icon_iv).drawable)
    }

    @Test
    fun bigFolderRowsFollowTheInstalledAppCount() {
        // Seven installed packages, com.example.a to com.example.g.
        val apps = ('a'..'g').map { "com.example.$it" }.onEach { install(it) }
        // Icon views in slot order; folder waits only on the slots expected to be filled.
        val icons = listOf(R.id.big_folder_icon_iv_01, R.id.big_folder_icon_iv_02, R.id.big_folder_icon_iv_03,
            R.id.big_folder_icon_iv_04, R.id.big_folder_icon_iv_05, R.id.big_folder_icon_iv_06, R.id.big_folder_icon_iv_07)
        fun folder(list: List<String>, shown: Int) = place(BigFolderWidget::class.java, "big_icon_folder") {
            db.folderContentDao().insertSync(FolderContentEntity(widgetEntityId = it, appPkgListStr = list.joinToString(",")))
        }.also { id ->
            val slots = if (shown <= 4) listOf(0, 1, 3, 4).take(shown) else (0 until shown).toList()
            waitFor { slots.all { bitmapIn(id, icons[it]) != null } }
        }
        // Counts the visible row containers, which the assertions expect to grow with the number
        // of shown apps.
        fun rows(id: Int) = listOf(R.id.big_folder_container_01_ll, R.id.big_folder_container_02_ll,
            R.id.big_folder_container_03_ll).count { view<View>(id, it).visibility == View.VISIBLE }

        assertEquals(1, rows(folder(apps.take(2), 2)))
        // The uninstalled sixth package is left out, so five icons fill two rows and the sixth
        // frame stays gone.
        val five = folder(apps.take(5) + "com.example.gone", 5)
        assertEquals(2, rows(five))
        assertEquals(View.GONE, view<View>(five, R.id.big_folder_fl_06).visibility)
        // All seven apps fill three rows, and the eighth frame stays gone.
        val seven = folder(apps, 7)
        assertEquals(3, rows(seven))
        assertEquals(View.GONE, view<View>(seven, R.id.big_folder_fl_08).visibility)
    }

    @Test
    fun emptyFolderTapOpensItsConfigurationForThatWidget() {
        // An empty package list leaves nothing to show, so a tap must open the folder
        // configuration for this widget id.
        val id = place(BigFolderWidget::class.java, "big_icon_folder") {
            db.folderContentDao().insertSync(FolderContentEntity(widgetEntityId = it, appPkgListStr = ""))
        }
        host.getViewFor(id).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BigFolderWidgetConfigurationActivity::class.java.name, started.component?.className)
        assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
    }

    @Test
    fun optionsChangeStoresTheNewSize() {
        val id = place(TextWidget::class.java, "text") {}
        // Stored width must come from min width 300dp and height from max height 400dp, both in
        // pixels, e.g. 600 and 800 at density 2.
        manager.updateAppWidgetOptions(id, size(300, 400))
        val stored = db.widgetDao().query(id)!!
        assertEquals(listOf((300 * density).toInt(), (400 * density).toInt()), listOf(stored.width, stored.height))
    }

    @Test
    fun removalMarksTheStoredWidgetDeleted() {
        val id = place(TextWidget::class.java, "text") {}
        // Deletion is delivered straight to the provider as the host would send it; the row must
        // be kept with status DELETE and a delete time rather than removed.
        host.getAppWidgetProviderFor(id).onReceive(app,
            Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        // The write happens off the main thread, hence the wait.
        waitFor { db.widgetDao().query(id)!!.status == DaoStatus.DELETE.value }
        assertNotNull(db.widgetDao().query(id)!!.deleteTime)
    }

    @Test
    fun migrationRemapsTheStoredIdRedrawsAndKeepsTheWidget() {
        val old = place(DayWidget::class.java, "day") {
            db.dayDao().insertSync(DayContentEntity(widgetEntityId = it, content = "Moved", date = System.currentTimeMillis()))
        }
        // A second id for the same provider, with no stored rows of its own.
        val new = host.createWidget(DayWidget::class.java, R.layout.widget_empty)
        // The id-change extras on the old id's options must move the stored row to the new id and
        // draw the new widget from it.
        manager.updateAppWidgetOptions(old, Bundle().apply {
            putBoolean("miuiIdChanged", true)
            putIntArray("miuiOldIds", intArrayOf(old))
            putIntArray("miuiNewIds", intArrayOf(new))
        })
        assertEquals("day", db.widgetDao().query(new)?.widgetCategory)
        assertEquals("Moved", text(new, R.id.widget_day_text_tv))

        val queued = workTagged("day")
        // After the remap, deleting the old id must not enqueue any work tagged "day".
        host.getAppWidgetProviderFor(old).onReceive(app,
            Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, old))
        assertEquals(queued, workTagged("day"))
    }

    @Test
    fun lastWidgetOfOneProviderGoneLeavesOtherProvidersWidgetsStored() {
        // A folder widget from another provider stays placed throughout.
        val folder = place(BigFolderWidget::class.java, "big_icon_folder") {
            db.folderContentDao().insertSync(FolderContentEntity(widgetEntityId = it, appPkgListStr = ""))
        }
        val queued = workTagged("day")
        // The day provider's DISABLED broadcast must enqueue no work tagged "day" and must leave
        // the folder widget's row at DEFAULT status.
        DayWidget().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED))
        assertEquals(queued, workTagged("day"))
        assertEquals(DaoStatus.DEFAULT.value, db.widgetDao().query(folder)!!.status)
    }
}
