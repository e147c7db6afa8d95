package com.draravik.dorawidget.widgets.todo

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.RemoteViewsAdapter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.draravik.dorawidget.R
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The todo screen as the widget host opens it for a placed widget, and what the host then shows.
 */
@RunWith(RobolectricTestRunner::class)
class TodoWidgetTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getInstance()
    private val host get() = shadowOf(AppWidgetManager.getInstance(app))

    /**
     * Every table is cleared first, so stored() and widgetDao().query see only the rows the
     * current test wrote.
     */
    @Before
    fun setUp() {
        Prefs.putBoolean("show_widget_saved_data_dialog_tips", true)
        db.clearAllTables()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() takes the activity through create, start and resume, and idle() then runs what the
     * main looper holds before any view is touched.
     */
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(TodoWidgetConfigurationActivity::class.java, intent).setup().get().also { idle() }

    /**
     * Matches the host's configure request: the extra carries the id the shadow host returned from
     * createWidget.
     */
    private fun open(appWidgetId: Int) = start(
        Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, TodoWidgetConfigurationActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    )

    private val Activity.items get() = findViewById<RecyclerView>(R.id.widget_todo_item_list_rv)

    /**
     * Each text goes through the MaterialDialog that the add button opens: its custom view is the
     * EditText, and the positive button confirms. idle() after each click lets the dialog appear
     * and the list update.
     */
    private fun Activity.add(vararg texts: String) = texts.forEach { text ->
        findViewById<TextView>(R.id.widget_todo_add_tv).performClick(); idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        (dialog.getCustomView() as EditText).setText(text)
        dialog.getActionButton(WhichButton.POSITIVE).performClick(); idle()
    }

    /**
     * position is an adapter position. findViewHolderForAdapterPosition returns null for a row
     * that is not laid out, so the !! fails there.
     */
    private fun Activity.tick(position: Int) {
        items.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.item_widget_todo_done_iv).performClick(); idle()
    }

    /**
     * Drags the row at [from] by its handle to below the row at [to]. The looper runs only after
     * the finger is up: while dragging at the list's edge the helper keeps posting its scroller.
     */
    private fun Activity.drag(from: Int, to: Int) {
        val rv = items
        val handle = rv.findViewHolderForAdapterPosition(from)!!.itemView.findViewById<View>(R.id.item_widget_todo_drag_iv)
        // Maps the handle's drawing rect into the list's coordinates, so the touch lands at the
        // handle's centre.
        val at = Rect().also { handle.getDrawingRect(it); rv.offsetDescendantRectToMyCoords(handle, it) }
        // Ends one pixel below the target row. drag(0, 2) on Milk, Eggs, Bread moves Milk past
        // Bread, giving Eggs, Bread, Milk.
        val endY = rv.findViewHolderForAdapterPosition(to)!!.itemView.bottom + 1f
        val time = SystemClock.uptimeMillis()
        // After each event the list is measured and laid out at its current size, so moved rows
        // have fresh bounds before the next event.
        fun send(action: Int, y: Float) {
            rv.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.exactCenterX(), y, 0))
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
            rv.layout(rv.left, rv.top, rv.right, rv.bottom)
        }
        send(MotionEvent.ACTION_DOWN, at.exactCenterY())
        // Ten moves, each one a further tenth of the way from the handle's centre to endY.
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, at.exactCenterY() + (endY - at.exactCenterY()) * step / 10)
        send(MotionEvent.ACTION_UP, endY)
        idle()
    }

    private fun Activity.save() {
        findViewById<TextView>(R.id.add_to_launcher_tv).performClick(); idle()
    }

    private fun stored(appWidgetId: Int) = db.todoItemDao()
        .query(db.todoDao().query(db.widgetDao().query(appWidgetId)!!.id)!!.id).map { it.content to it.isDone }

    @Test
    fun aTodoWithoutItemsIsRefused() {
        val id = host.createWidget(TodoWidget::class.java, R.layout.widget_todo)
        open(id).apply { findViewById<EditText>(R.id.widget_todo_title_et).setText("Empty") }.save()
        assertEquals(app.getString(R.string.todo_item_is_empty), ShadowToast.getTextOfLatestToast())
        // With no items save() returns before any write, so no widget row exists for this id.
        assertEquals(null, db.widgetDao().query(id))
    }

    @Test
    fun savedTodoKeepsItsItemsInOrderWithDoneFlagsAndShowsOnTheHomeScreen() {
        val id = host.createWidget(TodoWidget::class.java, R.layout.widget_todo)
        val screen = open(id)
        screen.findViewById<EditText>(R.id.widget_todo_title_et).setText("Shopping")
        screen.add("Milk", "Eggs", "Bread")
        // Ticks Eggs, so the expected flags are false, true, false.
        screen.tick(1)
        val preview = screen.findViewById<WidgetTodoView>(R.id.widget_todo_preview)
        assertEquals(3, preview.findViewById<RecyclerView>(R.id.widget_todo_list_lv).adapter!!.itemCount)
        screen.save()
        assertEquals(listOf("Milk" to false, "Eggs" to true, "Bread" to false), stored(id))
        assertEquals("Shopping", host.getViewFor(id).findViewById<TextView>(R.id.widget_todo_title_tv).text.toString())

        // The host's list asks the service named by the widget's adapter intent for its rows.
        val list = host.getViewFor(id).findViewById<ListView>(R.id.widget_todo_list_lv)
        // Builds the service and asks it for the factory that the RemoteViewsAdapter's intent
        // names.
        val factory = Robolectric.setupService(TodoWidgetService::class.java)
            .onGetViewFactory((list.adapter as RemoteViewsAdapter).remoteViewsServiceIntent)
        // The factory loads its rows here, before count and getViewAt are read.
        factory.onDataSetChanged()
        val rows = (0 until factory.count).map { factory.getViewAt(it).apply(app, FrameLayout(app)) }
        assertEquals(listOf("Milk", "Eggs", "Bread"),
            rows.map { it.findViewById<TextView>(R.id.item_widget_todo_content_tv).text.toString() })
        assertEquals(listOf(false, true, false), rows.map {
            // A row counts as done when its image was created from the selected drawable.
            shadowOf(it.findViewById<ImageView>(R.id.item_widget_todo_done_iv).drawable).createdFromResId == R.drawable.ic_select_selected
        })
    }

    @Test
    fun reopenedFromTheWidgetADraggedItemIsStoredInItsNewPlace() {
        val id = host.createWidget(TodoWidget::class.java, R.layout.widget_todo)
        open(id).apply { add("Milk", "Eggs", "Bread") }.save()
        // Clicking the placed widget starts an activity, which the shadow application records;
        // start() reopens that intent as the configuration screen.
        host.getViewFor(id).performClick()
        val screen = start(shadowOf(app).nextStartedActivity)
        screen.drag(0, 2)
        screen.save()
        assertEquals(listOf("Eggs", "Bread", "Milk"), stored(id).map { it.first })
    }
}
