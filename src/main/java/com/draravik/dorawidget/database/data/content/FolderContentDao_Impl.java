/*
 * Persists and reads FolderContentEntity rows in the FolderContentEntity table through a
 * RoomDatabase. Inserts go through one shared insertion adapter that writes all fourteen columns
 * with INSERT OR REPLACE. Updates go through an update adapter that matches rows by id. Deletion
 * is a soft delete that marks every row of a widget with status 1 and a delete time instead of
 * removing it. Each write has a blocking form, which must not run inside a suspending transaction,
 * and a suspending form that hands the same transactional work to CoroutinesRoom.execute; the
 * single read returns at most one row for a widget id, or null.
 */
package com.draravik.dorawidget.database.data.content;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements FolderContentDao; one instance is bound to one database and reuses its two adapters
 * and its delete statement across all calls.
 */
public final class FolderContentDao_Impl implements FolderContentDao {
  /**
   * Database that supplies transactions, statement compilation and cursors for every method here.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE; shared by every insert method, whether it takes
   * an array, varargs or a list.
   */
  private final EntityInsertionAdapter<FolderContentEntity> __insertionAdapterOfFolderContentEntity;

  /**
   * Rewrites every column of the row whose id equals the entity's id; shared by all four update
   * methods.
   */
  private final EntityDeletionOrUpdateAdapter<FolderContentEntity> __updateAdapterOfFolderContentEntity;

  /**
   * Reusable compiled soft-delete statement; each caller acquires it, binds both arguments, and
   * releases it afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds the adapters and the delete statement up front, so each DAO call only binds values and
   * executes.
   */
  public FolderContentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolderContentEntity = new EntityInsertionAdapter<FolderContentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // When a row with a conflicting key already exists, SQLite deletes it and inserts this
        // one, so inserting an entity that is already stored acts as a full overwrite rather than
        // an error.
        return "INSERT OR REPLACE INTO `FolderContentEntity` (`id`,`widgetEntityId`,`appPkgListStr`,`type`,`backgroundId`,`startPoint`,`endPoint`,`margin`,`action`,`status`,`createTime`,`updateTime`,`deleteTime`,`sortIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FolderContentEntity entity) {
        // Placeholders are numbered 1 to 14 in the same order as the column list in createQuery;
        // every nullable property binds SQL NULL when absent, and reordering the columns would
        // require renumbering every index here.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getWidgetEntityId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWidgetEntityId());
        }
        if (entity.getAppPkgListStr() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAppPkgListStr());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getBackgroundId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getBackgroundId());
        }
        if (entity.getStartPoint() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStartPoint());
        }
        if (entity.getEndPoint() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEndPoint());
        }
        if (entity.getMargin() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMargin());
        }
        if (entity.getAction() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAction());
        }
        // status, createTime and updateTime are bound with no null branch, so these three columns
        // always receive the entity's value.
        statement.bindLong(10, entity.getStatus());
        statement.bindLong(11, entity.getCreateTime());
        statement.bindLong(12, entity.getUpdateTime());
        if (entity.getDeleteTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getDeleteTime());
        }
        if (entity.getSortIndex() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getSortIndex());
        }
      }
    };
    this.__updateAdapterOfFolderContentEntity = new EntityDeletionOrUpdateAdapter<FolderContentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw, and because setTransactionSuccessful
        // is then never reached, the whole batch rolls back; for example, two entities in one
        // updateSync call with the second violating a constraint leave the first unchanged too.
        return "UPDATE OR ABORT `FolderContentEntity` SET `id` = ?,`widgetEntityId` = ?,`appPkgListStr` = ?,`type` = ?,`backgroundId` = ?,`startPoint` = ?,`endPoint` = ?,`margin` = ?,`action` = ?,`status` = ?,`createTime` = ?,`updateTime` = ?,`deleteTime` = ?,`sortIndex` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FolderContentEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getWidgetEntityId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWidgetEntityId());
        }
        if (entity.getAppPkgListStr() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAppPkgListStr());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getBackgroundId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getBackgroundId());
        }
        if (entity.getStartPoint() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStartPoint());
        }
        if (entity.getEndPoint() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEndPoint());
        }
        if (entity.getMargin() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMargin());
        }
        if (entity.getAction() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAction());
        }
        statement.bindLong(10, entity.getStatus());
        statement.bindLong(11, entity.getCreateTime());
        statement.bindLong(12, entity.getUpdateTime());
        if (entity.getDeleteTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getDeleteTime());
        }
        if (entity.getSortIndex() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getSortIndex());
        }
        // Placeholder 15 is the WHERE id; when id is null, the condition id = NULL is never true
        // in SQL, so the update touches no row and raises no error.
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Soft delete: rows stay in the table with status 1 and the given deleteTime; query in
        // this class does not filter on status, so it can still return such a row.
        final String _query = "UPDATE FolderContentEntity set status = 1, deleteTime = ? WHERE widgetEntityId = ?";
        return _query;
      }
    };
  }

  /**
   * Suspending insert of an array; CoroutinesRoom.execute suspends the caller until the Callable
   * finishes, and its second argument true marks the work as transactional.
   */
  @Override
  public Object insertAsync(final FolderContentEntity[] entity,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Begin, mark successful, then end in finally: if insert throws, endTransaction runs
        // without the success flag and every row of the batch is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFolderContentEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Same as the array form but for a list; an empty list commits a transaction that writes
   * nothing.
   */
  @Override
  public Object insertAsync(final List<? extends FolderContentEntity> entity,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFolderContentEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Blocking insert; assertNotSuspendingTransaction fails fast before any work when the thread is
   * inside a suspending Room transaction.
   */
  @Override
  public void insertSync(final FolderContentEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFolderContentEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List overload of insertSync; does the same work as insertListSync.
   */
  @Override
  public void insertSync(final List<? extends FolderContentEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFolderContentEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Does the same work as the list form of insertAsync.
   */
  @Override
  public Object insertListAsync(final List<? extends FolderContentEntity> list,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFolderContentEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Same transactional insert as the list overload of insertSync.
   */
  @Override
  public void insertListSync(final List<? extends FolderContentEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFolderContentEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking update of each entity by id; handleMultiple returns an affected-row count that is
   * discarded, so an entity with no matching id passes unnoticed.
   */
  @Override
  public void updateSync(final FolderContentEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFolderContentEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of updateSync with the same transaction and id-matching rules.
   */
  @Override
  public void updateListSync(final List<? extends FolderContentEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFolderContentEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending counterpart of updateSync; rollback on failure works the same way inside the
   * Callable.
   */
  @Override
  public Object updateAsync(final FolderContentEntity[] entity,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfFolderContentEntity.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Suspending list update; an empty list commits without changing anything.
   */
  @Override
  public Object updateListAsync(final List<? extends FolderContentEntity> list,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfFolderContentEntity.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Blocking soft delete for every row whose widgetEntityId matches; deleteTime is stored exactly
   * as given.
   */
  @Override
  public void delete(final String widgetEntityId, final long deleteTime) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the finally after endTransaction, so it returns to reuse
    // even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deleteTime);
    _argIndex = 2;
    // A null widgetEntityId binds NULL, and widgetEntityId = NULL matches no row, so the call
    // changes nothing.
    if (widgetEntityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, widgetEntityId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Suspending soft delete; it does no assertNotSuspendingTransaction check and acquires and binds
   * the statement inside the Callable, under the same release rule as delete.
   */
  @Override
  public Object deleteAsync(final String widgetEntityId, final long deleteTime,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deleteTime);
        _argIndex = 2;
        if (widgetEntityId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, widgetEntityId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, cont);
  }

  /**
   * Returns the first matching row for a widget, or null when none exists, reading all fourteen
   * columns back into a new entity.
   */
  @Override
  public FolderContentEntity query(final String widgetEntityId) {
    // LIMIT 1 without ORDER BY means that when several rows share the widget id, SQL does not
    // define which one is returned, and soft-deleted rows are not excluded.
    final String _sql = "SELECT * FROM FolderContentEntity WHERE widgetEntityId = ? LIMIT 1";
    // Pooled query object with one argument slot; it is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (widgetEntityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, widgetEntityId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query immediately on the calling thread with no cancellation signal; the finally
    // closes the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before reading, and a missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWidgetEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetEntityId");
      final int _cursorIndexOfAppPkgListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "appPkgListStr");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundId");
      final int _cursorIndexOfStartPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoint");
      final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endPoint");
      final int _cursorIndexOfMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "margin");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      final FolderContentEntity _result;
      // moveToFirst is false for an empty result, which leads to the null return.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpWidgetEntityId;
        if (_cursor.isNull(_cursorIndexOfWidgetEntityId)) {
          _tmpWidgetEntityId = null;
        } else {
          _tmpWidgetEntityId = _cursor.getString(_cursorIndexOfWidgetEntityId);
        }
        final String _tmpAppPkgListStr;
        if (_cursor.isNull(_cursorIndexOfAppPkgListStr)) {
          _tmpAppPkgListStr = null;
        } else {
          _tmpAppPkgListStr = _cursor.getString(_cursorIndexOfAppPkgListStr);
        }
        // Only id, widgetEntityId and appPkgListStr go through the constructor; every remaining
        // column is applied with setters afterwards.
        _result = new FolderContentEntity(_tmpId,_tmpWidgetEntityId,_tmpAppPkgListStr);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Long _tmpBackgroundId;
        if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
          _tmpBackgroundId = null;
        } else {
          _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
        }
        _result.setBackgroundId(_tmpBackgroundId);
        final String _tmpStartPoint;
        if (_cursor.isNull(_cursorIndexOfStartPoint)) {
          _tmpStartPoint = null;
        } else {
          _tmpStartPoint = _cursor.getString(_cursorIndexOfStartPoint);
        }
        _result.setStartPoint(_tmpStartPoint);
        final String _tmpEndPoint;
        if (_cursor.isNull(_cursorIndexOfEndPoint)) {
          _tmpEndPoint = null;
        } else {
          _tmpEndPoint = _cursor.getString(_cursorIndexOfEndPoint);
        }
        _result.setEndPoint(_tmpEndPoint);
        final Integer _tmpMargin;
        if (_cursor.isNull(_cursorIndexOfMargin)) {
          _tmpMargin = null;
        } else {
          _tmpMargin = _cursor.getInt(_cursorIndexOfMargin);
        }
        _result.setMargin(_tmpMargin);
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        _result.setAction(_tmpAction);
        // status, createTime and updateTime are read without a null check, mirroring how bind
        // writes them.
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        final Long _tmpDeleteTime;
        if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
          _tmpDeleteTime = null;
        } else {
          _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
        }
        _result.setDeleteTime(_tmpDeleteTime);
        final Integer _tmpSortIndex;
        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
          _tmpSortIndex = null;
        } else {
          _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
        }
        _result.setSortIndex(_tmpSortIndex);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty list: every column here is bound and read as a plain String, long or int, with no
   * TypeConverter class involved.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
