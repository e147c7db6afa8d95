package com.draravik.dorawidget.widgets.day

import android.widget.TextView
import com.draravik.dorawidget.R
import com.draravik.dorawidget.database.data.content.DayContentEntity
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetDayViewTest {

    private fun dayCount(daysFromToday: Int): String {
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
        assertEquals("3", dayCount(-3))
        assertEquals("3", dayCount(3))
    }
}
