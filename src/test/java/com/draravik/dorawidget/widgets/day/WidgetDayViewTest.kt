/*
 * Tests WidgetDayView with native graphics. dayCount builds the view for an event at noon a given
 * number of days from today and reads its count text; the test checks that 3 days past and 3 days
 * ahead both show "3". The picture test writes a red PNG, shows the view at 200 by 200 with that
 * picture and a corner radius of 1, waits for the bitmap to load, and reads a pixel near the
 * top-left corner.
 */
package com.draravik.dorawidget.widgets.day

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.draravik.dorawidget.R
import com.draravik.dorawidget.database.data.BackgroundEntity
import com.draravik.dorawidget.database.data.content.DayContentEntity
import java.io.File
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// Native graphics, so that shapes are drawn and the mask cuts the picture.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetDayViewTest {

    private fun dayCount(daysFromToday: Int): String {
        // Noon keeps the event well inside its day, so the count does not change with the time of
        // day the test runs.
        val date = DateTime.now().withTimeAtStartOfDay().plusDays(daysFromToday).plusHours(12).millis
        val view = WidgetDayView(
            RuntimeEnvironment.getApplication(),
            DayContentEntity(widgetEntityId = "w", content = "event", date = date),
            null,
            true
        )
        return view.findViewById<TextView>(R.id.widget_day_date_tv).text.toString()
    }

    @Test
    fun dayCountIsTheSameThreeDaysPastAndAhead() {
        // A past date and a future date the same distance away give the same unsigned count.
        assertEquals("3", dayCount(-3))
        assertEquals("3", dayCount(3))
    }

    @Test
    fun aPictureIsCutToTheFrameOfItsCornerRadius() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picture = File(activity.cacheDir, "picture.png")
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        // A rounded rectangle is stored as the default shape (16dp corners) with its radius, here 1.
        val view = WidgetDayView(activity, DayContentEntity(widgetEntityId = "w", content = "event", date = 0L),
            BackgroundEntity("w", picture.path, R.drawable.shape_bg_app_widget_default, 1, null, null, null, null), true)
        // A fixed 200 by 200 size gives the view a frame to lay out and mask the picture in.
        activity.setContentView(view, ViewGroup.LayoutParams(200, 200))
        val fill = view.getBackgroundContainerIv()
        val end = System.currentTimeMillis() + 10000
        // The picture loads asynchronously, so the loop idles the main looper until a
        // BitmapDrawable is set or 10 seconds pass.
        while (fill.drawable !is BitmapDrawable && System.currentTimeMillis() < end) {
            Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle()
        }
        // Pixel (2, 2) would fall inside a 16dp rounded corner but not inside a radius of 1, so
        // red there shows that the stored radius, not the shape's own corners, sets the cut.
        assertEquals(Color.RED, (fill.drawable as BitmapDrawable).bitmap.getPixel(2, 2))
    }
}
