/*
 * Checks that the seek bar tells its listener whether a progress change came from a touch or from
 * code. The bar is measured and laid out at 1000 by 100 pixels, so touch x positions map onto the
 * track. A down at x 0 and a drag to x 2000 are followed by a programmatic set to 30. The listener
 * records each (value, fromUser) pair in order, and only the start and stop callbacks are left
 * empty.
 */
package com.draravik.dorawidget.helper

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.draravik.dorawidget.helper.seekbar.NewDiscreteSeekBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewDiscreteSeekBarTest {

    @Test
    fun touchReportsFromUserAndCodeDoesNot() {
        val bar = NewDiscreteSeekBar(RuntimeEnvironment.getApplication())
        // Uses EXACTLY specs so that the bar takes exactly the given size, independent of its own
        // wanted dimensions.
        val spec = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        bar.measure(spec(1000), spec(100))
        bar.layout(0, 0, 1000, 100)
        // Pairs keep both the value and the flag, so one list assertion checks the order of the
        // reports as well as their source.
        val reports = mutableListOf<Pair<Int, Boolean>>()
        bar.setOnProgressChangeListener(object : NewDiscreteSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(seekBar: NewDiscreteSeekBar?, value: Int, fromUser: Boolean) {
                reports += value to fromUser
            }

            override fun onStartTrackingTouch(seekBar: NewDiscreteSeekBar?) {}

            override fun onStopTrackingTouch(seekBar: NewDiscreteSeekBar?) {}
        })

        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 50f, 0))
        // At x 2000 the drag is twice the bar's width, well past the right end of the track.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 2000f, 50f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 2000f, 50f, 0))
        // The property setter goes through the code path, so this change is reported with fromUser
        // false.
        bar.progress = 30

        // Down at the start is the minimum already (no report); the drag past the end stops at 100.
        assertEquals(listOf(100 to true, 30 to false), reports)
        assertEquals(30, bar.progress)
    }
}
