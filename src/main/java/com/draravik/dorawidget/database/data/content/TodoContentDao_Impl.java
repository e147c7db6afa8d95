package com.draravik.dorawidget.database.data.content;

import android.database.Cursor;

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
 * Holds one RoomDatabase and three reusable statements built against it. The write methods borrow
 * these statements instead of compiling new SQL, while query builds its own pooled query on each
 * call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TodoContentDao_Impl implements TodoContentDao {
  // Database whose transactions wrap every write and whose thread check guards the blocking
  // methods.
  private final RoomDatabase database;

  // Used by all six insert methods; it binds the 14 entity columns in the order its SQL lists
  // them.
  private final EntityInsertionAdapter<TodoContentEntity> insertionAdapterOfTodoContentEntity;

  // Used by all four update methods; it matches rows on id, so an entity whose id has no row
  // changes nothing.
  private final EntityDeletionOrUpdateAdapter<TodoContentEntity> updateAdapterOfTodoContentEntity;

  // One compiled soft-delete statement shared by delete and deleteAsync; each use acquires it and
  // releases it afterwards.
  private final SharedSQLiteStatement preparedStmtOfDelete;

  public TodoContentDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfTodoContentEntity = new EntityInsertionAdapter<TodoContentEntity>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing one on a unique or primary key
        // constraint makes SQLite delete the old row and insert this one, so an insert also acts
        // as an overwrite instead of failing.
        return "INSERT OR REPLACE INTO `TodoContentEntity` (`id`,`widgetEntityId`,`title`,`type`,`backgroundId`,`startPoint`,`endPoint`,`margin`,`action`,`status`,`createTime`,`updateTime`,`deleteTime`,`sortIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoContentEntity value) {
        // Placeholders are 1-based and follow the column list above. Every nullable property binds
        // SQL NULL instead of being skipped, so all 14 placeholders are always filled.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getWidgetEntityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWidgetEntityId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getBackgroundId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBackgroundId());
        }
        if (value.getStartPoint() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartPoint());
        }
        if (value.getEndPoint() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndPoint());
        }
        if (value.getMargin() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMargin());
        }
        if (value.getAction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAction());
        }
        // status, createTime and updateTime are bound without a null check, so these columns
        // always receive a number from the entity.
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getCreateTime());
        stmt.bindLong(12, value.getUpdateTime());
        if (value.getDeleteTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDeleteTime());
        }
        if (value.getSortIndex() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSortIndex());
        }
      }
    };
    this.updateAdapterOfTodoContentEntity = new EntityDeletionOrUpdateAdapter<TodoContentEntity>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. Inside the callers'
        // transactions the exception skips setTransactionSuccessful, so earlier rows in the same
        // batch are rolled back too.
        return "UPDATE OR ABORT `TodoContentEntity` SET `id` = ?,`widgetEntityId` = ?,`title` = ?,`type` = ?,`backgroundId` = ?,`startPoint` = ?,`endPoint` = ?,`margin` = ?,`action` = ?,`status` = ?,`createTime` = ?,`updateTime` = ?,`deleteTime` = ?,`sortIndex` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoContentEntity value) {
        // Indices 1 to 14 match the SET list and bind the same way as the insert adapter.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getWidgetEntityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWidgetEntityId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getBackgroundId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBackgroundId());
        }
        if (value.getStartPoint() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartPoint());
        }
        if (value.getEndPoint() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndPoint());
        }
        if (value.getMargin() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMargin());
        }
        if (value.getAction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAction());
        }
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getCreateTime());
        stmt.bindLong(12, value.getUpdateTime());
        if (value.getDeleteTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDeleteTime());
        }
        if (value.getSortIndex() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSortIndex());
        }
        // The 15th placeholder is the WHERE key and reuses the same id, so an update rewrites
        // every column of a row but keeps it on the same id. An entity whose id is null matches no
        // row, since id = NULL is never true in SQL.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Soft delete: rows stay in the table with status set to 1 and deleteTime stamped.
        // Placeholder 1 is deleteTime and placeholder 2 is widgetEntityId, and every row of that
        // widget changes at once.
        final String _query = "UPDATE TodoContentEntity set status = 1, deleteTime = ? WHERE widgetEntityId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAsync(final TodoContentEntity[] entities,
      Continuation<? super Unit> continuation) {
    // CoroutinesRoom.execute runs the callable with inTransaction set to true and suspends until
    // it finishes. The Object return carries either Unit or the coroutine suspension marker, as
    // Kotlin suspend functions do when seen from Java.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, then end in finally: if insert throws, endTransaction runs
        // without the success mark and none of the entities are kept.
        database.beginTransaction();
        try {
          insertionAdapterOfTodoContentEntity.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Same as the array form above, but for a list; an empty list inserts nothing and commits an
  // empty transaction.
  @Override
  public Object insertAsync(final List<? extends TodoContentEntity> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapterOfTodoContentEntity.insert(list);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertSync(final TodoContentEntity... entities) {
    // Before opening its own transaction, each blocking call checks that the current thread is not
    // inside a coroutine transaction; the check throws instead of letting the call block there.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapterOfTodoContentEntity.insert(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertSync(final List<? extends TodoContentEntity> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapterOfTodoContentEntity.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Uses the same adapter and the same transaction steps as insertAsync(List, ...), under another
  // name.
  @Override
  public Object insertListAsync(final List<? extends TodoContentEntity> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapterOfTodoContentEntity.insert(list);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking twin of insertListAsync, with the same thread check and transaction as
  // insertSync(List).
  @Override
  public void insertListSync(final List<? extends TodoContentEntity> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapterOfTodoContentEntity.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateSync(final TodoContentEntity... entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the affected rows. That count is
      // discarded here, so entities with no matching id pass silently.
      updateAdapterOfTodoContentEntity.handleMultiple(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateListSync(final List<? extends TodoContentEntity> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapterOfTodoContentEntity.handleMultiple(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Coroutine form of updateSync: the same per-entity update inside one transaction, run through
  // CoroutinesRoom.
  @Override
  public Object updateAsync(final TodoContentEntity[] entities,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          updateAdapterOfTodoContentEntity.handleMultiple(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateListAsync(final List<? extends TodoContentEntity> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          updateAdapterOfTodoContentEntity.handleMultiple(list);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final String widgetEntityId, final long deleteTime) {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in finally after
    // endTransaction, so it is returned for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deleteTime);
    _argIndex = 2;
    // A null widgetEntityId binds NULL, and widgetEntityId = NULL matches no row, so the call then
    // changes nothing. Example: delete("w1", 500) gives every row of widget w1 status 1 and
    // deleteTime 500.
    if (widgetEntityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, widgetEntityId);
    }
    database.beginTransaction();
    try {
      // The affected-row count returned here is ignored, so deleting a widget that has no rows is
      // not an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      preparedStmtOfDelete.release(_stmt);
    }
  }

  // Same steps as delete, run through CoroutinesRoom; unlike delete, it makes no thread check,
  // because CoroutinesRoom picks the thread that runs the callable.
  @Override
  public Object deleteAsync(final String widgetEntityId, final long deleteTime,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquiring, binding and the transaction follow the same order as in delete, and the
        // release again happens in finally after endTransaction.
        final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deleteTime);
        _argIndex = 2;
        if (widgetEntityId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, widgetEntityId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public TodoContentEntity query(final String widgetEntityId) {
    // LIMIT 1 without ORDER BY leaves it to SQLite which row comes back when a widget has several.
    // Status is not filtered, so a row marked by delete can still be returned.
    final String _sql = "SELECT * FROM TodoContentEntity WHERE widgetEntityId = ? LIMIT 1";
    // RoomSQLiteQuery.acquire takes a pooled query sized for one argument; it is released in the
    // finally block together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (widgetEntityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, widgetEntityId);
    }
    database.assertNotSuspendingTransaction();
    // The two trailing arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indices are looked up by name once, before any reading. getColumnIndexOrThrow
      // throws if the result lacks a column instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWidgetEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetEntityId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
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
      final TodoContentEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return in the else
      // branch.
      if(_cursor.moveToFirst()) {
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
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        // Only id, widgetEntityId and title go through the constructor; every other column is
        // applied afterwards through setters. Each nullable column is first checked with isNull,
        // so SQL NULL becomes a Java null rather than 0.
        _result = new TodoContentEntity(_tmpId,_tmpWidgetEntityId,_tmpTitle);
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
          // margin and sortIndex are read with getInt though they are written with bindLong, so
          // only values within the int range come back unchanged.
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
        // status, createTime and updateTime are read without isNull, matching the unconditional
        // binds in the adapters; a NULL stored there would come back as 0.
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
      // The cursor is closed and the statement released in finally, so both are freed even if
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no type converters, since every column here is bound and read directly as a string or
  // a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
