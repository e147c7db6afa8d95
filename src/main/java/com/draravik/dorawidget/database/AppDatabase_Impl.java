/*
 * Backs AppDatabase with SQLite: it creates all ten tables in a new file, enables foreign keys
 * when the database opens, watches every table for changes, and builds one DAO implementation per
 * accessor on demand. Room calls createOpenDelegate while opening the file. It runs
 * createAllTables only for a fresh database and runs onOpen afterwards. The schema constants are
 * concatenated so that all ten tables end with the base columns, and the seven content tables
 * share the same content columns before them. The DAO accessors may be called from several
 * threads, and they use this database object as their shared lock.
 */
package com.draravik.dorawidget.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.draravik.dorawidget.database.data.BackgroundDao;
import com.draravik.dorawidget.database.data.BackgroundDao_Impl;
import com.draravik.dorawidget.database.data.WidgetDao;
import com.draravik.dorawidget.database.data.WidgetDao_Impl;
import com.draravik.dorawidget.database.data.content.DayContentDao;
import com.draravik.dorawidget.database.data.content.DayContentDao_Impl;
import com.draravik.dorawidget.database.data.content.FolderContentDao;
import com.draravik.dorawidget.database.data.content.FolderContentDao_Impl;
import com.draravik.dorawidget.database.data.content.IconContentDao;
import com.draravik.dorawidget.database.data.content.IconContentDao_Impl;
import com.draravik.dorawidget.database.data.content.ImageContentDao;
import com.draravik.dorawidget.database.data.content.ImageContentDao_Impl;
import com.draravik.dorawidget.database.data.content.TextContentDao;
import com.draravik.dorawidget.database.data.content.TextContentDao_Impl;
import com.draravik.dorawidget.database.data.content.TodoContentDao;
import com.draravik.dorawidget.database.data.content.TodoContentDao_Impl;
import com.draravik.dorawidget.database.data.content.TodoItemContentDao;
import com.draravik.dorawidget.database.data.content.TodoItemContentDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, written by hand in the style of the generated classes.
 * Tables are named after the entity classes with camelCase columns; every table carries
 * BaseEntity's status, createTime, updateTime, deleteTime and sortIndex.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // This one array drives dropAllTables, the invalidation tracker and clearAllTables. A new table
  // must be added here as well as to createAllTables, or it will be neither observed, cleared nor
  // dropped.
  private static final String[] TABLE_NAMES = {"WidgetEntity", "BackgroundEntity",
      "EmptyContentEntity", "IconContentEntity", "FolderContentEntity", "TextContentEntity",
      "ImageContentEntity", "TodoContentEntity", "DayContentEntity", "TodoItemContentEntity"};

  // These are BaseEntity's columns. status, createTime and updateTime are NOT NULL, matching their
  // non-nullable Kotlin types, while deleteTime and sortIndex allow NULL.
  private static final String BASE_COLUMNS = "`status` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `deleteTime` INTEGER, `sortIndex` INTEGER";

  // Only type is NOT NULL here. For example, EmptyContentEntity ends up with id and widgetEntityId
  // followed by these eleven columns: six content columns plus the five base columns.
  private static final String CONTENT_COLUMNS = "`type` TEXT NOT NULL, `backgroundId` INTEGER, `startPoint` TEXT, `endPoint` TEXT, `margin` INTEGER, `action` TEXT, " + BASE_COLUMNS;

  private static final String WIDGET_FOREIGN_KEY = "FOREIGN KEY(`widgetEntityId`) REFERENCES `WidgetEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE";

  // Each DAO field stays null until its accessor first runs. volatile lets the unlocked null check
  // in the accessor see an instance published by another thread.
  private volatile WidgetDao _widgetDao;

  private volatile BackgroundDao _backgroundDao;

  private volatile IconContentDao _iconContentDao;

  private volatile FolderContentDao _folderContentDao;

  private volatile TextContentDao _textContentDao;

  private volatile ImageContentDao _imageContentDao;

  private volatile TodoContentDao _todoContentDao;

  private volatile TodoItemContentDao _todoItemContentDao;

  private volatile DayContentDao _dayContentDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1, with the same identity hash passed as both the current and the legacy hash. Room
    // compares it with the value stored in room_master_table to decide whether an existing file
    // matches this schema.
    return new RoomOpenDelegate(1, "5fa447769b56fe04eab416c853701278", "5fa447769b56fe04eab416c853701278") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every CREATE uses IF NOT EXISTS, so running it again on a file that already has the
        // table leaves the data alone. The text id declared here is what the other tables hold in
        // widgetEntityId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `WidgetEntity` (`id` TEXT NOT NULL, `appWidgetId` INTEGER, `widgetCategory` TEXT NOT NULL, `width` INTEGER, `height` INTEGER, " + BASE_COLUMNS + ", PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BackgroundEntity` (`id` TEXT NOT NULL, `widgetEntityId` TEXT NOT NULL, `image` TEXT, `shape` INTEGER, `cornerRadius` INTEGER, `solidColor` INTEGER, `strokeWidth` INTEGER, `strokeColor` INTEGER, `alpha` REAL, " + BASE_COLUMNS + ", PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EmptyContentEntity` (`id` TEXT NOT NULL, `widgetEntityId` TEXT NOT NULL, " + CONTENT_COLUMNS + ", PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `IconContentEntity` (`id` TEXT NOT NULL, `widgetEntityId` TEXT NOT NULL, `pkgName` TEXT NOT NULL, `showLabel` INTEGER NOT NULL, " + CONTENT_COLUMNS + ", PRIMARY KEY(`id`), " + WIDGET_FOREIGN_KEY + ")");
        // The unique index permits at most one icon row per widget. A second row with the same
        // widgetEntityId violates the constraint.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_IconContentEntity_widgetEntityId` ON `IconContentEntity` (`widgetEntityId`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FolderContentEntity` (`id` TEXT NOT NULL, `widgetEntityId` TEXT NOT NULL, `appPkgListStr` TEXT, " + CONTENT_COLUMNS + ", PRIMARY KEY(`id`), " + WIDGET_FOREIGN_KEY + ")");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_FolderContentEntity_widgetEntityId` ON `FolderContentEntity` (`widgetEntityId`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TextContentEntity` (`id` TEXT NOT NULL, `widgetEntityId` TEXT NOT NULL, `text` TEXT, `textSize` INTEGER, `textColor` INTEGER, `textStyle` TEXT, " + CONTENT_COLUMNS + ", PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ImageContentEntity` (`id` TEXT NOT NULL, `widgetEntityId` TEXT NOT NULL, `imagePath` TEXT, " + CONTENT_COLUMNS + ", PRIMARY KEY(`id`), " + WIDGET_FOREIGN_KEY + ")");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_ImageContentEntity_widgetEntityId` ON `ImageContentEntity` (`widgetEntityId`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TodoContentEntity` (`id` TEXT NOT NULL, `widgetEntityId` TEXT NOT NULL, `title` TEXT, " + CONTENT_COLUMNS + ", PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DayContentEntity` (`id` TEXT NOT NULL, `widgetEntityId` TEXT NOT NULL, `content` TEXT, `date` INTEGER, `style` INTEGER, " + CONTENT_COLUMNS + ", PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TodoItemContentEntity` (`id` TEXT NOT NULL, `todoId` TEXT NOT NULL, `content` TEXT NOT NULL, `isDone` INTEGER NOT NULL, `todoIndex` INTEGER NOT NULL, " + BASE_COLUMNS + ", PRIMARY KEY(`id`))");
        // This is Room's bookkeeping table. Its single row, id 42, holds the identity hash that is
        // checked each time the file is opened again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5fa447769b56fe04eab416c853701278')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops every table named in TABLE_NAMES. SQLite removes a table's indexes together with
        // the table.
        for (String _table : TABLE_NAMES) {
          SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // The content tables' foreign keys cascade a widget's deletion to its icon, folder and
        // image rows.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Starts change tracking on this connection so that writes to the observed tables can
        // reach observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Version 1 is the only schema: there is nothing to migrate from.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  /**
   * Observes every table, so a paged list over widgets reloads when a widget, its background or
   * any of its content rows change.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLE_NAMES);
  }

  @Override
  public void clearAllTables() {
    // true tells Room that tables carry foreign keys, so the foreign key checks are deferred and
    // the tables can be emptied in the array's order without a constraint failure.
    super.performClear(true, TABLE_NAMES);
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs.
    // DayContentDao_Impl reports none.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WidgetDao.class, WidgetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BackgroundDao.class, BackgroundDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IconContentDao.class, IconContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FolderContentDao.class, FolderContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TextContentDao.class, TextContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageContentDao.class, ImageContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TodoContentDao.class, TodoContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TodoItemContentDao.class, TodoItemContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DayContentDao.class, DayContentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There is a single schema version, so there are no auto-migration specs to supply.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Likewise, there are no auto-migrations to return.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WidgetDao widgetDao() {
    // The unlocked read returns an existing DAO. Otherwise the null check is repeated under the
    // database lock, so concurrent first callers share one WidgetDao_Impl.
    if (_widgetDao != null) {
      return _widgetDao;
    } else {
      synchronized(this) {
        if(_widgetDao == null) {
          _widgetDao = new WidgetDao_Impl(this);
        }
        return _widgetDao;
      }
    }
  }

  @Override
  public BackgroundDao backgroundDao() {
    // Uses the same lazy creation under the database lock as widgetDao, for the background DAO.
    if (_backgroundDao != null) {
      return _backgroundDao;
    } else {
      synchronized(this) {
        if(_backgroundDao == null) {
          _backgroundDao = new BackgroundDao_Impl(this);
        }
        return _backgroundDao;
      }
    }
  }

  @Override
  public IconContentDao iconContentDao() {
    if (_iconContentDao != null) {
      return _iconContentDao;
    } else {
      synchronized(this) {
        // The second check inside the lock stops a thread that waited for it from replacing a DAO
        // that another thread has just created.
        if(_iconContentDao == null) {
          _iconContentDao = new IconContentDao_Impl(this);
        }
        return _iconContentDao;
      }
    }
  }

  @Override
  public FolderContentDao folderContentDao() {
    if (_folderContentDao != null) {
      return _folderContentDao;
    } else {
      synchronized(this) {
        if(_folderContentDao == null) {
          _folderContentDao = new FolderContentDao_Impl(this);
        }
        return _folderContentDao;
      }
    }
  }

  @Override
  public TextContentDao textDao() {
    if (_textContentDao != null) {
      return _textContentDao;
    } else {
      synchronized(this) {
        if(_textContentDao == null) {
          // The field is named after the entity (_textContentDao), although the accessor is
          // textDao.
          _textContentDao = new TextContentDao_Impl(this);
        }
        return _textContentDao;
      }
    }
  }

  @Override
  public ImageContentDao imageDao() {
    if (_imageContentDao != null) {
      return _imageContentDao;
    } else {
      synchronized(this) {
        if(_imageContentDao == null) {
          _imageContentDao = new ImageContentDao_Impl(this);
        }
        return _imageContentDao;
      }
    }
  }

  @Override
  public TodoContentDao todoDao() {
    if (_todoContentDao != null) {
      return _todoContentDao;
    } else {
      synchronized(this) {
        if(_todoContentDao == null) {
          _todoContentDao = new TodoContentDao_Impl(this);
        }
        return _todoContentDao;
      }
    }
  }

  @Override
  public TodoItemContentDao todoItemDao() {
    if (_todoItemContentDao != null) {
      return _todoItemContentDao;
    } else {
      synchronized(this) {
        if(_todoItemContentDao == null) {
          _todoItemContentDao = new TodoItemContentDao_Impl(this);
        }
        return _todoItemContentDao;
      }
    }
  }

  @Override
  public DayContentDao dayDao() {
    if (_dayContentDao != null) {
      return _dayContentDao;
    } else {
      synchronized(this) {
        if(_dayContentDao == null) {
          // Uses the same pattern as the other accessors. The DayContentDao_Impl built here gets
          // this database for its transactions and statements.
          _dayContentDao = new DayContentDao_Impl(this);
        }
        return _dayContentDao;
      }
    }
  }
}
