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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads and writes TodoItemContentEntity rows, written by hand in the style of the generated DAO classes.
 * Each write runs inside its own transaction; delete is a soft delete (status 1, deleteTime).
 */
public final class TodoItemContentDao_Impl implements TodoItemContentDao {
  /**
   * The database every statement runs against and whose transactions the write methods open and
   * close.
   */
  private final RoomDatabase __db;

  /**
   * Used by all six insert methods, which share this one holder and its statement.
   */
  private final EntityInsertionAdapter<TodoItemContentEntity> __insertionAdapterOfTodoItemContentEntity;

  /**
   * Used by all four update methods; it writes every column of an entity into the row with the
   * same id.
   */
  private final EntityDeletionOrUpdateAdapter<TodoItemContentEntity> __updateAdapterOfTodoItemContentEntity;

  /**
   * Shared by delete and deleteAsync; each call acquires the statement and must release it when
   * done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * No SQL runs here; each holder only keeps the database and supplies its query text when asked.
   */
  public TodoItemContentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodoItemContentEntity = new EntityInsertionAdapter<TodoItemContentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, an entity that breaks a uniqueness constraint deletes the conflicting
        // row and is inserted in its place, so inserting an existing key overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `TodoItemContentEntity` (`id`,`todoId`,`content`,`isDone`,`todoIndex`,`status`,`createTime`,`updateTime`,`deleteTime`,`sortIndex`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TodoItemContentEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTodoId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTodoId());
        }
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
        final int _tmpIsDone = entity.isDone() ? 1 : 0;
        statement.bindLong(4, _tmpIsDone);
        statement.bindLong(5, entity.getTodoIndex());
        statement.bindLong(6, entity.getStatus());
        statement.bindLong(7, entity.getCreateTime());
        statement.bindLong(8, entity.getUpdateTime());
        if (entity.getDeleteTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDeleteTime());
        }
        if (entity.getSortIndex() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSortIndex());
        }
      }
    };
    this.__updateAdapterOfTodoItemContentEntity = new EntityDeletionOrUpdateAdapter<TodoItemContentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and throw, so the surrounding
        // transaction is not marked successful and rolls back. An entity whose id matches no row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `TodoItemContentEntity` SET `id` = ?,`todoId` = ?,`content` = ?,`isDone` = ?,`todoIndex` = ?,`status` = ?,`createTime` = ?,`updateTime` = ?,`deleteTime` = ?,`sortIndex` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TodoItemContentEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTodoId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTodoId());
        }
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
        final int _tmpIsDone = entity.isDone() ? 1 : 0;
        statement.bindLong(4, _tmpIsDone);
        statement.bindLong(5, entity.getTodoIndex());
        statement.bindLong(6, entity.getStatus());
        statement.bindLong(7, entity.getCreateTime());
        statement.bindLong(8, entity.getUpdateTime());
        if (entity.getDeleteTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDeleteTime());
        }
        if (entity.getSortIndex() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSortIndex());
        }
        // Placeholder 11 is the WHERE id, read from the same getter as placeholder 1, so the id
        // column is set to the value it is matched on. A null id binds NULL, and id = NULL is
        // never true in SQL, so such an entity updates no row.
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The row stays in the table: status 1 makes query skip it while select still returns it.
        // Placeholder 1 is the time and 2 is the id.
        final String _query = "UPDATE TodoItemContentEntity set status = 1, deleteTime = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns Object because this is the Java form of a suspend function, giving either the result
   * or the suspension marker; passing true has Room run the callable as transactional work on its
   * transaction dispatcher.
   */
  @Override
  public Object insertAsync(final TodoItemContentEntity[] entity,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
        // either every entity in the array is written or none is.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTodoItemContentEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Same as the array overload; an empty list opens a transaction that writes nothing.
   */
  @Override
  public Object insertAsync(final List<? extends TodoItemContentEntity> entity,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTodoItemContentEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Runs on the caller's thread; assertNotSuspendingTransaction is Room's check that this blocking
   * call is not made from inside a suspending transaction.
   */
  @Override
  public void insertSync(final TodoItemContentEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTodoItemContentEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSync(final List<? extends TodoItemContentEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTodoItemContentEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Identical in effect to insertAsync taking a List.
   */
  @Override
  public Object insertListAsync(final List<? extends TodoItemContentEntity> list,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTodoItemContentEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Identical in effect to insertSync taking a List.
   */
  @Override
  public void insertListSync(final List<? extends TodoItemContentEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTodoItemContentEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the update once per entity and returns the total rows changed, which is
   * discarded here; entities that matched no row are passed over without error.
   */
  @Override
  public void updateSync(final TodoItemContentEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTodoItemContentEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateListSync(final List<? extends TodoItemContentEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTodoItemContentEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend-style form of updateSync, run through CoroutinesRoom.execute.
   */
  @Override
  public Object updateAsync(final TodoItemContentEntity[] entity,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTodoItemContentEntity.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object updateListAsync(final List<? extends TodoItemContentEntity> list,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTodoItemContentEntity.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * The statement is acquired before the transaction and released in finally after endTransaction,
   * so it returns to the shared holder even when the update throws. Example: delete("a", 5000)
   * sets status 1 and deleteTime 5000 on row a; query then leaves it out, but select("a") still
   * returns it. A null id matches no row.
   */
  @Override
  public void delete(final String id, final long deleteTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deleteTime);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The changed-row count is ignored, so deleting an unknown id is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Binds and runs the same statement as delete, but inside the callable that
   * CoroutinesRoom.execute runs, so acquire, transaction and release all happen there.
   */
  @Override
  public Object deleteAsync(final String id, final long deleteTime,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deleteTime);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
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
   * The items of one todo that are not deleted, in todoIndex order.
   */
  @Override
  public List<TodoItemContentEntity> query(final String todoId) {
    final String _sql = "SELECT * FROM TodoItemContentEntity WHERE todoId = ? AND status != 1 ORDER BY todoIndex";
    // Takes a pooled query object with one argument slot; the finally block releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (todoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, todoId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and throw if a column is
      // missing, so a renamed column fails here instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
      final int _cursorIndexOfTodoIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "todoIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      // Sized from the row count; with no matching rows the method returns an empty list, never
      // null.
      final List<TodoItemContentEntity> _result = new ArrayList<TodoItemContentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TodoItemContentEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTodoId;
        if (_cursor.isNull(_cursorIndexOfTodoId)) {
          _tmpTodoId = null;
        } else {
          _tmpTodoId = _cursor.getString(_cursorIndexOfTodoId);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final boolean _tmpIsDone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDone);
        // Any nonzero stored value reads as done, matching the 1 or 0 the adapters write.
        _tmpIsDone = _tmp != 0;
        final int _tmpTodoIndex;
        _tmpTodoIndex = _cursor.getInt(_cursorIndexOfTodoIndex);
        // Only five fields go through the constructor; status, createTime, updateTime, deleteTime
        // and sortIndex are set afterwards, and a NULL deleteTime or sortIndex stays null rather
        // than becoming 0.
        _item = new TodoItemContentEntity(_tmpId,_tmpTodoId,_tmpContent,_tmpIsDone,_tmpTodoIndex);
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        final Long _tmpDeleteTime;
        if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
          _tmpDeleteTime = null;
        } else {
          _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
        }
        _item.setDeleteTime(_tmpDeleteTime);
        final Integer _tmpSortIndex;
        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
          _tmpSortIndex = null;
        } else {
          _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
        }
        _item.setSortIndex(_tmpSortIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One item by id, deleted or not, or null when there is none.
   */
  @Override
  public TodoItemContentEntity select(final String id) {
    // No status filter, so a soft-deleted row is still found; LIMIT 1 stops at the first match.
    final String _sql = "SELECT * FROM TodoItemContentEntity WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "todoId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
      final int _cursorIndexOfTodoIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "todoIndex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      final TodoItemContentEntity _result;
      // moveToFirst is false when no row matched, which yields null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTodoId;
        if (_cursor.isNull(_cursorIndexOfTodoId)) {
          _tmpTodoId = null;
        } else {
          _tmpTodoId = _cursor.getString(_cursorIndexOfTodoId);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final boolean _tmpIsDone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDone);
        _tmpIsDone = _tmp != 0;
        final int _tmpTodoIndex;
        _tmpTodoIndex = _cursor.getInt(_cursorIndexOfTodoIndex);
        _result = new TodoItemContentEntity(_tmpId,_tmpTodoId,_tmpContent,_tmpIsDone,_tmpTodoIndex);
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No TypeConverter classes are needed, since every field is bound and read with the built-in
   * string and number methods.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
