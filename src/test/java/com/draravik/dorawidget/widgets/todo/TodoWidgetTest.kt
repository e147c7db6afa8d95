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

    @Before
    fun tipAlreadySeen() = Prefs.putBoolean("show_widget_saved_data_dialog_tips", true)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(TodoWidgetConfigurationActivity::class.java, intent).setup().get().also { idle() }

    private fun open(appWidgetId: Int) = start(
        Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, TodoWidgetConfigurationActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    )

    private val Activity.items get() = findViewById<RecyclerView>(R.id.widget_todo_item_list_rv)

    private fun Activity.add(vararg texts: String) = texts.forEach { text ->
        findViewById<TextView>(R.id.widget_todo_add_tv).performClick(); idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        (dialog.getCustomView() as EditText).setText(text)
        dialog.getActionButton(WhichButton.POSITIVE).performClick(); idle()
    }

    private fun Activity.tick(position: Int) {
        items.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.item_widget_todo_done_iv).performClick(); idle()
    }

    /** Drags the row at [from] by its handle down over the row at [to]. */
    private fun Activity.drag(from: Int, to: Int) {
        val rv = items
        val handle = rv.findViewHolderForAdapterPosition(from)!!.itemView.findViewById<View>(R.id.item_widget_todo_drag_iv)
        val at = Rect().also { handle.getDrawingRect(it); rv.offsetDescendantRectToMyCoords(handle, it) }
        val target = rv.findViewHolderForAdapterPosition(to)!!.itemView
        val time = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) {
            rv.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, at.exactCenterX(), y, 0))
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
            rv.layout(rv.left, rv.top, rv.right, rv.bottom); idle()
        }
        send(MotionEvent.ACTION_DOWN, at.exactCenterY())
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, at.exactCenterY() + (target.bottom - at.centerY()) * step / 10f)
        send(MotionEvent.ACTION_UP, target.bottom.toFloat())
    }

    private fun Activity.save() {
        findViewById<TextView>(R.id.add_to_launcher_tv).performClick(); idle()
    }

    private fun stored(appWidgetId: Int) = db.todoItemDao()
        .query(db.todoDao().query(db.widgetDao().query(appWidgetId)!!.id)!!.id)
        .sortedBy { it.todoIndex }.map { it.content to it.isDone }

    @Test
    fun aTodoWithoutItemsIsRefused() {
        val id = host.createWidget(TodoWidget::class.java, R.layout.widget_todo)
        open(id).apply { findViewById<EditText>(R.id.widget_todo_title_et).setText("Empty") }.save()
        assertEquals(app.getString(R.string.todo_item_is_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(null, db.widgetDao().query(id))
    }

    @Test
    fun savedTodoKeepsItsItemsInOrderWithDoneFlagsAndShowsOnTheHomeScreen() {
        val id = host.createWidget(TodoWidget::class.java, R.layout.widget_todo)
        val screen = open(id)
        screen.findViewById<EditText>(R.id.widget_todo_title_et).setText("Shopping")
        screen.add("Milk", "Eggs", "Bread")
        screen.tick(1)
        screen.save()
        assertEquals(listOf("Milk" to false, "Eggs" to true, "Bread" to false), stored(id))
        assertEquals("Shopping", host.getViewFor(id).findViewById<TextView>(R.id.widget_todo_title_tv).text.toString())

        val factory = TodoWidgetService.TodoRemoteViewsFactory(app, db.todoDao().query(db.widgetDao().query(id)!!.id)!!.id)
        factory.onDataSetChanged()
        val rows = (0 until factory.count).map { factory.getViewAt(it).apply(app, FrameLayout(app)) }
        assertEquals(listOf("Milk", "Eggs", "Bread"),
            rows.map { it.findViewById<TextView>(R.id.item_widget_todo_content_tv).text.toString() })
    }

    @Test
    fun reopenedFromTheWidgetADraggedItemIsStoredInItsNewPlace() {
        val id = host.createWidget(TodoWidget::class.java, R.layout.widget_todo)
        open(id).apply { add("Milk", "Eggs", "Bread") }.save()
        host.getViewFor(id).performClick()
        val screen = start(shadowOf(app).nextStartedActivity)
        screen.drag(0, 2)
        screen.save()
        assertEquals(listOf("Eggs", "Bread", "Milk"), stored(id).map { it.first })
    }
}
