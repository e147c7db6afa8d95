/*
 * Checks the Room DAOs directly against the app's database instance, with no widget host involved.
 * Widgets are inserted with random app widget ids, and content and background rows hang off a
 * widget's entity id. Lookups, soft deletes, item ordering, paging with joined relations and list
 * updates are then read back from the same tables. Paging sources are loaded once, blocking, with
 * a page large enough to hold every row a test writes.
 */
package com.draravik.dorawidget.database

import androidx.paging.PagingSource
import com.draravik.dorawidget.common.DaoStatus
import com.draravik.dorawidget.database.data.BackgroundEntity
import com.draravik.dorawidget.database.data.WidgetEntity
import com.draravik.dorawidget.database.data.content.DayContentEntity
import com.draravik.dorawidget.database.data.content.FolderContentEntity
import com.draravik.dorawidget.database.data.content.IconContentEntity
import com.draravik.dorawidget.database.data.content.ImageContentEntity
import com.draravik.dorawidget.database.data.content.TextContentEntity
import com.draravik.dorawidget.database.data.content.TodoContentEntity
import com.draravik.dorawidget.database.data.content.TodoItemContentEntity
import com.draravik.dorawidget.database.data.relation.WidgetInfoRelation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    // The app reaches the database through App.instance; the instance lives for the whole run,
    // so each test starts from empty tables.
    private val db: AppDatabase
        get() = AppDatabase.getInstance()

    @Before
    fun clear() = db.clearAllTables()

    /**
     * The app widget id is random in 1 until Int.MAX_VALUE, so widgets made within one test get
     * distinct ids in practice; the entity's own id is what content rows refer to.
     */
    private fun newWidget(category: String) =
        WidgetEntity(Random.nextInt(1, Int.MAX_VALUE), category).also { db.widgetDao().insertSync(it) }

    /**
     * Runs one refresh load with no key, up to 1000 rows and no placeholders; the cast throws
     * ClassCastException if an error or invalid result comes back instead of a page.
     */
    private fun load(source: PagingSource<Int, WidgetInfoRelation>) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(null, 1000, false))
    } as PagingSource.LoadResult.Page<Int, WidgetInfoRelation>

    @Test
    fun widgetIsFoundByAppWidgetIdAndById() {
        val widget = newWidget("text")
        // query looks up by app widget id and select by the entity's own id; both must reach the
        // same row, and select of an unknown id returns null.
        assertEquals(widget.id, db.widgetDao().query(widget.appWidgetId!!)?.id)
        val stored = db.widgetDao().select(widget.id)!!
        assertEquals("text", stored.widgetCategory)
        assertEquals(widget.createTime, stored.createTime)
        assertEquals(DaoStatus.DEFAULT.value, stored.status)
        assertNull(db.widgetDao().select("no such id"))
    }

    @Test
    fun deleteFlagsStatusOneAndStampsDeleteTime() {
        val widget = newWidget("day")
        // delete takes the app widget id and the time to stamp; the row stays, with status DELETE
        // and that time in deleteTime.
        db.widgetDao().delete(widget.appWidgetId!!, 5000L)
        val stored = db.widgetDao().select(widget.id)!!
        assertEquals(DaoStatus.DELETE.value, stored.status)
        assertEquals(5000L, stored.deleteTime)
    }

    @Test
    fun eachContentDaoStoresAndReadsBack() {
        val id = newWidget("big_icon").id
        // Values in constructor order are image, shape, cornerRadius, solidColor, strokeWidth,
        // strokeColor and alpha, and each must read back unchanged.
        db.backgroundDao().insertSync(BackgroundEntity(id, "img", 7, 12, 0xff00ff, 3, 0x00ff00, 0.5f))
        db.dayDao().insertSync(DayContentEntity(widgetEntityId = id, content = "trip", date = 99L, style = 1))
        db.iconContentDao().insertSync(IconContentEntity(id, "com.example.app", 0))
        db.folderContentDao().insertSync(FolderContentEntity(widgetEntityId = id, appPkgListStr = "a,b"))
        db.imageDao().insertSync(ImageContentEntity(widgetEntityId = id, imagePath = "/p.png"))
        db.textDao().insertSync(TextContentEntity(widgetEntityId = id, text = "hi", textSize = 20, textColor = 5))
        db.todoDao().insertSync(TodoContentEntity(widgetEntityId = id, title = "list"))

        with(db.backgroundDao().query(id)!!) {
            assertEquals(listOf<Any?>("img", 7, 12, 0xff00ff, 3, 0x00ff00, 0.5f),
                listOf(image, shape, cornerRadius, solidColor, strokeWidth, strokeColor, alpha))
        }
        // type isn't passed in but must read back as "day".
        with(db.dayDao().query(id)!!) { assertEquals(listOf<Any?>("trip", 99L, 1, "day"), listOf(content, date, style, type)) }
        with(db.iconContentDao().query(id)!!) { assertEquals(listOf<Any?>("com.example.app", 0), listOf(pkgName, showLabel)) }
        assertEquals("a,b", db.folderContentDao().query(id)?.appPkgListStr)
        assertEquals("/p.png", db.imageDao().query(id)?.imagePath)
        with(db.textDao().query(id)!!) { assertEquals(listOf<Any?>("hi", 20, 5), listOf(text, textSize, textColor)) }
        assertEquals("list", db.todoDao().query(id)?.title)
        // A content query for an entity id with no row returns null.
        assertNull(db.dayDao().query("no such widget"))
    }

    @Test
    fun todoItemsComeBackInOrderWithoutDeletedOnes() {
        val todoId = "todo-" + Random.nextInt()
        val first = TodoItemContentEntity(todoId = todoId, content = "a", todoIndex = 1)
        val second = TodoItemContentEntity(todoId = todoId, content = "b", isDone = true, todoIndex = 0)
        val gone = TodoItemContentEntity(todoId = todoId, content = "c", todoIndex = 2)
        db.todoItemDao().insertSync(first, second, gone)
        // Deleting an item is soft: query leaves it out, yet select still finds it with status
        // DELETE.
        db.todoItemDao().delete(gone.id)

        val items = db.todoItemDao().query(todoId)
        assertEquals(listOf("b", "a"), items.map { it.content })
        assertTrue(items[0].isDone)
        assertEquals(DaoStatus.DELETE.value, db.todoItemDao().select(gone.id)?.status)
    }

    @Test
    fun pagedListLeavesOutTrashAndBringsBackgroundAndContent() {
        val kept = newWidget("day")
        db.backgroundDao().insertSync(BackgroundEntity(kept.id, null, 1, null, 2, 0, 0, null))
        db.dayDao().insertSync(DayContentEntity(widgetEntityId = kept.id, content = "exam", date = 1L))
        // The widget is set to TRASH after insert through updateSync, so the paging query must
        // filter on status.
        val trashed = newWidget("day").apply { status = DaoStatus.TRASH.value }
        db.widgetDao().updateSync(trashed)

        val page = load(db.widgetDao().pagingSource()).data
        assertTrue(page.none { it.widgetEntity.id == trashed.id })
        val item = page.single { it.widgetEntity.id == kept.id }
        assertEquals(2, item.backgroundList!!.single().solidColor)
        assertEquals("exam", item.dayContentList!!.single().content)
        // A relation with no rows comes back as an empty list, not null.
        assertEquals(emptyList<TextContentEntity>(), item.textContentList)
    }

    @Test
    fun pagedListByTypeKeepsOneCategory() {
        val image = newWidget("image")
        val text = newWidget("text")
        // The category argument must restrict the page to widgets of that category.
        val ids = load(db.widgetDao().pagingSource("image")).data.map { it.widgetEntity }
        assertTrue(ids.all { it.widgetCategory == "image" })
        assertTrue(ids.any { it.id == image.id } && ids.none { it.id == text.id })
    }

    @Test
    fun updateListSyncWritesEveryRow() {
        // updateListSync must write every entity in the list, which is checked by reading each one
        // back.
        val widgets = listOf(newWidget("toy"), newWidget("toy"))
        widgets.forEach { it.status = DaoStatus.DELETE.value }
        db.widgetDao().updateListSync(widgets)
        widgets.forEach { assertEquals(DaoStatus.DELETE.value, db.widgetDao().select(it.id)!!.status) }
    }
}
