/*
 * Declares the Room database over ten entity tables and hands out its nine DAOs through one
 * process-wide instance that is built on first use. Callers go through getInstance, which defaults
 * to the App-wide context, and then call a DAO accessor. Room's databaseBuilder finds the concrete
 * AppDatabase_Impl class by its name and uses it to back the abstract accessors. Because
 * main-thread queries are allowed, the blocking DAO methods can be called from the UI thread as
 * well as from background threads.
 */
package com.draravik.dorawidget.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.draravik.dorawidget.App
import com.draravik.dorawidget.database.data.BackgroundDao
import com.draravik.dorawidget.database.data.BackgroundEntity
import com.draravik.dorawidget.database.data.WidgetDao
import com.draravik.dorawidget.database.data.WidgetEntity
import com.draravik.dorawidget.database.data.content.DayContentDao
import com.draravik.dorawidget.database.data.content.DayContentEntity
import com.draravik.dorawidget.database.data.content.EmptyContentEntity
import com.draravik.dorawidget.database.data.content.FolderContentDao
import com.draravik.dorawidget.database.data.content.FolderContentEntity
import com.draravik.dorawidget.database.data.content.IconContentDao
import com.draravik.dorawidget.database.data.content.IconContentEntity
import com.draravik.dorawidget.database.data.content.ImageContentDao
import com.draravik.dorawidget.database.data.content.ImageContentEntity
import com.draravik.dorawidget.database.data.content.TextContentDao
import com.draravik.dorawidget.database.data.content.TextContentEntity
import com.draravik.dorawidget.database.data.content.TodoContentDao
import com.draravik.dorawidget.database.data.content.TodoContentEntity
import com.draravik.dorawidget.database.data.content.TodoItemContentDao
import com.draravik.dorawidget.database.data.content.TodoItemContentEntity

/**
 * The app's one database. Its implementation, AppDatabase_Impl, is written by hand (no annotation
 * processor runs). Queries are allowed on the main thread, where the app reads and writes.
 */
@Database(
    entities = [
        WidgetEntity::class,
        BackgroundEntity::class,
        EmptyContentEntity::class,
        IconContentEntity::class,
        FolderContentEntity::class,
        TextContentEntity::class,
        ImageContentEntity::class,
        TodoContentEntity::class,
        DayContentEntity::class,
        TodoItemContentEntity::class
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    /**
     * AppDatabase_Impl creates each accessor's DAO on first call and caches it, so repeated calls
     * return the same object.
     */
    abstract fun widgetDao(): WidgetDao

    abstract fun backgroundDao(): BackgroundDao

    abstract fun iconContentDao(): IconContentDao

    abstract fun folderContentDao(): FolderContentDao

    abstract fun textDao(): TextContentDao

    abstract fun imageDao(): ImageContentDao

    abstract fun todoDao(): TodoContentDao

    abstract fun todoItemDao(): TodoItemContentDao

    abstract fun dayDao(): DayContentDao

    companion object {
        /**
         * This is the file name Room opens. A different name would open a new, empty file, and the
         * data in the old one would not be read.
         */
        private const val DATABASE_NAME = "dora_widget.db"

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The one instance for the process, built on the application context on first use.
         */
        fun getInstance(context: Context = App.instance): AppDatabase {
            // This is double-checked locking. The fast path reads the field without a lock. Only
            // when the field is null does a thread lock the companion object and check again, so
            // two racing first callers build one database, not two.
            return instance ?: synchronized(this) {
                // The application context is passed rather than the given one, so the singleton
                // never holds on to a shorter-lived context such as an Activity.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    DATABASE_NAME
                )
                    .allowMainThreadQueries()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
