/*
 * Stores text-content rows for widgets in a Room-managed SQLite table and reads one back by its
 * owning widget id. The constructor builds three statements over the shared RoomDatabase: an
 * insert-or-replace, an update keyed on id, and an update that marks a widget's rows as deleted.
 * Each insert, update and delete method uses exactly one of these. Sync variants run on the
 * caller's thread after asserting they are not inside a suspending transaction. Async variants
 * pass the same body to CoroutinesRoom.execute with a Continuation, so Kotlin suspend callers can
 * await it. The single read, query, maps the first matching cursor row into an entity field by
 * field.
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
 * Reads and writes TextContentEntity rows, written by hand in the style of the generated DAO classes.
 * Each write runs inside its own transaction; delete is a soft delete (status 1, deleteTime).
 */
public final class TextContentDao_Impl implements TextContentDao {
  /**
   * Database every statement is compiled against; each write opens and ends its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 17 columns by position; because the SQL is INSERT OR REPLACE, an entity that clashes
   * with an existing row on a unique constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<TextContentEntity> __insertionAdapterOfTextContentEntity;

  /**
   * Update adapter keyed on id; with OR ABORT a constraint violation throws, and the surrounding
   * transaction then ends unmarked, so earlier updates in the same batch roll back.
   */
  private final EntityDeletionOrUpdateAdapter<TextContentEntity> __updateAdapterOfTextContentEntity;

  /**
   * One shared statement reused across delete calls; every acquire must be matched by a release,
   * or later calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TextContentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTextContentEntity = new EntityInsertionAdapter<TextContentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 17 placeholders follow the column list order, and bind() uses indexes 1 to 17 in
        // that same order; adding a column means changing both together.
        return "INSERT OR REPLACE INTO `TextContentEntity` (`id`,`widgetEntityId`,`text`,`textSize`,`textColor`,`textStyle`,`type`,`backgroundId`,`startPoint`,`endPoint`,`margin`,`action`,`status`,`createTime`,`updateTime`,`deleteTime`,`sortIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TextContentEntity entity) {
        // Each nullable field is checked first and bound as NULL explicitly, because bindString
        // and bindLong take a non-null String or a primitive long.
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
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getText());
        }
        if (entity.getTextSize() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTextSize());
        }
        if (entity.getTextColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTextColor());
        }
        if (entity.getTextStyle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTextStyle());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getType());
        }
        if (entity.getBackgroundId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getBackgroundId());
        }
        if (entity.getStartPoint() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStartPoint());
        }
        if (entity.getEndPoint() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEndPoint());
        }
        if (entity.getMargin() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getMargin());
        }
        if (entity.getAction() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAction());
        }
        // Status, createTime and updateTime are bound with no null branch, so the entity must
        // always carry values for them; delete writes status 1 into this same column.
        statement.bindLong(13, entity.getStatus());
        statement.bindLong(14, entity.getCreateTime());
        statement.bindLong(15, entity.getUpdateTime());
        if (entity.getDeleteTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDeleteTime());
        }
        if (entity.getSortIndex() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getSortIndex());
        }
      }
    };
    this.__updateAdapterOfTextContentEntity = new EntityDeletionOrUpdateAdapter<TextContentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET rewrites every column, id included, while the WHERE clause matches the id bound
        // again at index 18; both come from the same entity, so the id stays as it was.
        return "UPDATE OR ABORT `TextContentEntity` SET `id` = ?,`widgetEntityId` = ?,`text` = ?,`textSize` = ?,`textColor` = ?,`textStyle` = ?,`type` = ?,`backgroundId` = ?,`startPoint` = ?,`endPoint` = ?,`margin` = ?,`action` = ?,`status` = ?,`createTime` = ?,`updateTime` = ?,`deleteTime` = ?,`sortIndex` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TextContentEntity entity) {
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
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getText());
        }
        if (entity.getTextSize() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTextSize());
        }
        if (entity.getTextColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTextColor());
        }
        if (entity.getTextStyle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTextStyle());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getType());
        }
        if (entity.getBackgroundId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getBackgroundId());
        }
        if (entity.getStartPoint() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStartPoint());
        }
        if (entity.getEndPoint() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEndPoint());
        }
        if (entity.getMargin() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getMargin());
        }
        if (entity.getAction() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAction());
        }
        statement.bindLong(13, entity.getStatus());
        statement.bindLong(14, entity.getCreateTime());
        statement.bindLong(15, entity.getUpdateTime());
        if (entity.getDeleteTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDeleteTime());
        }
        if (entity.getSortIndex() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getSortIndex());
        }
        // Index 18 feeds the WHERE clause; when the id is null, `id = NULL` is never true in SQL,
        // so such an entity updates no row.
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Marks every row belonging to the widget, not just one, and leaves the other columns as
        // they were. For example, widget w1 with deleteTime 500 gets status 1 and deleteTime 500
        // on each of its rows.
        final String _query = "UPDATE TextContentEntity set status = 1, deleteTime = ? WHERE widgetEntityId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns Object because it follows the Kotlin suspend calling convention: the result, or a
   * suspension marker while the Continuation is pending. Passing true asks Room to run the
   * callable in a transaction context.
   */
  @Override
  public Object insertAsync(final TextContentEntity[] entity,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only after the whole batch inserts. If the third of
        // five entities throws, endTransaction rolls all five back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTextContentEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Same steps as the array overload, driven by a List.
   */
  @Override
  public Object insertAsync(final List<? extends TextContentEntity> entity,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTextContentEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * assertNotSuspendingTransaction throws when the calling thread is inside a coroutine
   * transaction, where a blocking call like this one is not permitted.
   */
  @Override
  public void insertSync(final TextContentEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTextContentEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same body as insertListSync; both send the list through the shared insertion adapter in one
   * transaction.
   */
  @Override
  public void insertSync(final List<? extends TextContentEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTextContentEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same body as the List overload of insertAsync.
   */
  @Override
  public Object insertListAsync(final List<? extends TextContentEntity> list,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTextContentEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Blocking list insert, all or nothing within one transaction.
   */
  @Override
  public void insertListSync(final List<? extends TextContentEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTextContentEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the UPDATE once per entity and returns the count of changed rows, which is
   * ignored here. An entity whose id matches no row changes nothing and raises no error.
   */
  @Override
  public void updateSync(final TextContentEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTextContentEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of updateSync, with the same per-entity UPDATE and all-or-nothing transaction.
   */
  @Override
  public void updateListSync(final List<? extends TextContentEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTextContentEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending array update; any failing entity rolls back the whole batch.
   */
  @Override
  public Object updateAsync(final TextContentEntity[] entity,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTextContentEntity.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Suspending list update, using the same adapter and transaction steps as updateAsync.
   */
  @Override
  public Object updateListAsync(final List<? extends TextContentEntity> list,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTextContentEntity.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Arguments are bound before the transaction begins; deleteTime takes slot 1 and widgetEntityId
   * takes slot 2, matching the placeholder order in the SQL.
   */
  @Override
  public void delete(final String widgetEntityId, final long deleteTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deleteTime);
    _argIndex = 2;
    // A null widget id binds NULL, and `widgetEntityId = NULL` matches nothing, so no row is
    // marked.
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
      // Release comes after endTransaction inside finally, so the shared statement is returned
      // even when executeUpdateDelete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Has no assertNotSuspendingTransaction because CoroutinesRoom.execute manages the coroutine
   * context. The binding, execution and release steps match delete.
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
   * The widget's row, or null when it has none. Rows marked deleted are returned too.
   */
  @Override
  public TextContentEntity query(final String widgetEntityId) {
    // LIMIT 1 with no ORDER BY means that, when a widget has several rows, this query does not fix
    // which one comes back.
    final String _sql = "SELECT * FROM TextContentEntity WHERE widgetEntityId = ? LIMIT 1";
    // Takes a pooled query object sized for one bind argument; it goes back to the pool in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (widgetEntityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, widgetEntityId);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false leaves the cursor uncopied, so it stays open on the database until the finally
    // block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than by SELECT * position; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWidgetEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetEntityId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "textStyle");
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
      final TextContentEntity _result;
      // moveToFirst is false on an empty result, which sends control to the null branch below.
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
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final Integer _tmpTextSize;
        if (_cursor.isNull(_cursorIndexOfTextSize)) {
          _tmpTextSize = null;
        } else {
          // Integer columns are read with getInt, so values round-trip only within int range even
          // though bind() stores them with bindLong.
          _tmpTextSize = _cursor.getInt(_cursorIndexOfTextSize);
        }
        final Integer _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        }
        final String _tmpTextStyle;
        if (_cursor.isNull(_cursorIndexOfTextStyle)) {
          _tmpTextStyle = null;
        } else {
          _tmpTextStyle = _cursor.getString(_cursorIndexOfTextStyle);
        }
        // The constructor takes the first six columns; the remaining eleven are applied afterwards
        // through setters, in column order.
        _result = new TextContentEntity(_tmpId,_tmpWidgetEntityId,_tmpText,_tmpTextSize,_tmpTextColor,_tmpTextStyle);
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
          // backgroundId is read with getLong and kept as a Long, unlike the Integer columns read
          // with getInt.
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
        // These three columns are read with no isNull check; a stored NULL would come back from
        // the cursor as 0.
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
        // No matching row yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen on
      // every path, including a throw during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room reads this list to find which type converters the DAO depends on. It is empty because
   * every field binds directly as a string or long.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
