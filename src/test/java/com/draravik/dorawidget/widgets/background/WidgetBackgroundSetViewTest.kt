/*
 * Tests that WidgetBackgroundSetView maps clicked rows in its fill and stroke colour lists to the
 * right colour values, past the header rows at the top of each list. The view is attached to an
 * activity so its RecyclerViews lay out and create holders. The listener records only the values
 * from solid and border clicks. Position 3 in the fill list and position 2 in the stroke list both
 * give the same colour, which shows the fill list has one more leading row than the stroke list.
 */
package com.draravik.dorawidget.widgets.background

import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.draravik.dorawidget.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetBackgroundSetViewTest {

    @Test
    fun headerRowsShiftTheBeanPositions() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A null AttributeSet builds the view as code would, with no XML attributes.
        val view = WidgetBackgroundSetView(activity, null)
        activity.setContentView(view)
        val solids = mutableListOf<Any>()
        val borders = mutableListOf<Any>()
        view.onBackgroundClickListener = object : WidgetBackgroundSetView.OnBackgroundClickListener {
            override fun onShapeCornerRadiusChange(cornerRadius: Int, resId: Int) {}
            override fun onShapeClick(shape: WidgetBackgroundSetView.ShapeBean) {}
            // Only the solid and border callbacks record anything; the other callbacks are left
            // empty, since no shape, corner, alpha or width control is touched.
            override fun onSolidClick(container: WidgetBackgroundSetView.ContainerBean) {
                solids += container.value
            }
            override fun onBorderColorClick(border: WidgetBackgroundSetView.BorderBean) {
                borders += border.value
            }
            override fun onAlphaChange(alpha: Float) {}
            override fun onBorderWidthChange(width: Float) {}
        }
        // Idling lets the lists lay out, so that findViewHolderForAdapterPosition finds bound
        // holders; without it the !! in click would throw.
        shadowOf(Looper.getMainLooper()).idle()
        fun click(listId: Int, position: Int) = view.findViewById<RecyclerView>(listId)
            .findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        // The fill list starts with the image and colour rows, the stroke list with the colour row.
        click(R.id.widget_background_set_container_list_rv, 3)
        click(R.id.widget_background_set_stroke_color_list_rv, 2)
        // The recorded values are typed Any, so the expected colour is wrapped as List<Any> for
        // the equality check.
        assertEquals(listOf<Any>(Color.parseColor("#21221F")), solids)
        assertEquals(listOf<Any>(Color.parseColor("#21221F")), borders)
    }
}
