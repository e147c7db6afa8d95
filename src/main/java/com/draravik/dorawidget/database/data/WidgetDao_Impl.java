/*
 * Reads and writes widget rows and their eight kinds of child rows through a RoomDatabase and maps
 * them to Java objects. Writes use three statement holders built once in the constructor: an
 * insert-or-replace, an update matched by id, and an update that marks rows by appWidgetId. Each
 * write runs in its own transaction, either on the calling thread or, for the suspending forms,
 * through CoroutinesRoom. Plain reads run one statement and map each row field by field. The two
 * paging sources load a page of widget rows, gather their ids, query each child table by those
 * ids, and attach the children to each row as a WidgetInfoRelation.
 */
package com.draravik.dorawidget.database.data;

import android.database.Cursor;
import android.database.MatrixCursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draravik.dorawidget.database.data.content.DayContentEntity;
import com.draravik.dorawidget.database.data.content.EmptyContentEntity;
import com.draravik.dorawidget.database.data.content.FolderContentEntity;
import com.draravik.dorawidget.database.data.content.IconContentEntity;
import com.draravik.dorawidget.database.data.content.ImageContentEntity;
import com.draravik.dorawidget.database.data.content.TextContentEntity;
import com.draravik.dorawidget.database.data.content.TodoContentEntity;
import com.draravik.dorawidget.database.data.relation.WidgetInfoRelation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements WidgetDao over one RoomDatabase. The four final fields are set once in the
 * constructor and shared by every method. Each statement holder hands its cached compiled
 * statement to one user at a time and compiles a spare for any concurrent caller, so calls from
 * several threads can share one instance.
 */
@SuppressWarnings("unchecked")
public final class WidgetDao_Impl implements WidgetDao {
  /**
   * All reads, writes and transactions go through this database. Transactions begun here nest
   * inside any the caller already has open, and only the outermost endTransaction commits, so a
   * caller can group several of these calls into one atomic unit.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole WidgetEntity rows with insert-or-replace semantics. Every insert method uses it:
   * sync and async, array and list forms alike, each inside its own transaction.
   */
  private final EntityInsertionAdapter<WidgetEntity> __insertionAdapterOfWidgetEntity;

  /**
   * Rewrites every column of rows matched by id. All four update methods call handleMultiple on it
   * inside a transaction, so a batch either applies fully or rolls back.
   */
  private final EntityDeletionOrUpdateAdapter<WidgetEntity> __updateAdapterOfWidgetEntity;

  /**
   * Holds the single UPDATE that marks widget rows by appWidgetId. Both delete and deleteAsync
   * acquire it, bind two values in a fixed order and release it afterwards in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds the three statement holders and runs no SQL. Each holder compiles its text from
   * createQuery only when first acquired, so building this object against a database never touches
   * its tables.
   */
  public WidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetEntity = new EntityInsertionAdapter<WidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the bind positions used in bind below: id is 1, appWidgetId
        // is 2, and so on through sortIndex at 10. If a row with the same unique or primary key
        // already exists, SQLite deletes it and inserts this one. Re-inserting an entity with an
        // existing id therefore overwrites every column, null fields included, instead of failing.
        return "INSERT OR REPLACE INTO `WidgetEntity` (`id`,`appWidgetId`,`widgetCategory`,`width`,`height`,`status`,`createTime`,`updateTime`,`deleteTime`,`sortIndex`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetEntity value) {
        // Each boxed field is tested first and bound as SQL NULL when null, because unboxing it
        // for bindLong, or passing null to bindString, would throw. The same pattern repeats for
        // positions 2 to 5, 9 and 10.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAppWidgetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAppWidgetId());
        }
        if (value.getWidgetCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWidgetCategory());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHeight());
        }
        // Status and the two times are bound straight from their getters with no null branch,
        // unlike the boxed fields, so this adapter never writes NULL into these three columns.
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getUpdateTime());
        if (value.getDeleteTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDeleteTime());
        }
        if (value.getSortIndex() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSortIndex());
        }
      }
    };
    // Update adapter matched on id. For each entity, handleMultiple binds and runs this statement
    // and adds up the changed-row counts. The callers here ignore that total.
    this.__updateAdapterOfWidgetEntity = new EntityDeletionOrUpdateAdapter<WidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all ten columns, including id (to the same value), on the row whose id equals the
        // eleventh parameter. OR ABORT makes a constraint violation throw and undoes this
        // statement. Inside the callers' transactions the exception skips
        // setTransactionSuccessful, so the whole batch rolls back.
        return "UPDATE OR ABORT `WidgetEntity` SET `id` = ?,`appWidgetId` = ?,`widgetCategory` = ?,`width` = ?,`height` = ?,`status` = ?,`createTime` = ?,`updateTime` = ?,`deleteTime` = ?,`sortIndex` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetEntity value) {
        // Positions 1 to 10 are bound exactly as in the insertion adapter. A change to the column
        // list therefore has to be made in both adapters and in both query strings.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAppWidgetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAppWidgetId());
        }
        if (value.getWidgetCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWidgetCategory());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHeight());
        }
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getUpdateTime());
        if (value.getDeleteTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDeleteTime());
        }
        if (value.getSortIndex() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSortIndex());
        }
        // The id is bound a second time for the WHERE clause. A null id binds NULL, and id = NULL
        // is never true in SQL, so such an entity updates no row and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks rows rather than removing them: every row with the given appWidgetId gets status 1
        // and the supplied deleteTime. There is no LIMIT, so all rows sharing an appWidgetId are
        // marked, and a value with no match changes nothing.
        final String _query = "UPDATE WidgetEntity set status = 1, deleteTime = ? WHERE appWidgetId = ?";
        return _query;
      }
    };
  }

  /**
   * Suspending form of the array insert. With its flag set to true, CoroutinesRoom.execute runs
   * the callable on Room's transaction executor instead of the caller's thread and resumes the
   * continuation with Unit. The Object return follows the Kotlin convention of returning either a
   * suspension marker or the result.
   */
  @Override
  public Object insertAsync(final WidgetEntity[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the batch all-or-nothing. If one insert throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls back every row
        // already written by this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWidgetEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * List form of the suspending insert, with the same steps as the array form. An empty list
   * writes nothing but still opens and commits an empty transaction on the executor.
   */
  @Override
  public Object insertAsync(final List<? extends WidgetEntity> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWidgetEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking insert on the calling thread. It wraps the whole array in one transaction, so N
   * entities cost one commit instead of N, and either all of them land or none do.
   */
  @Override
  public void insertSync(final WidgetEntity... entities) {
    // Throws when a suspending transaction is open and this thread is not part of it, because a
    // blocking write here would run outside that transaction. The check runs before any
    // transaction is opened, so nothing has to be rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking list insert that behaves like the array form. The list is written in order, so when
   * two entries share a key, the later entry replaces the earlier one.
   */
  @Override
  public void insertSync(final List<? extends WidgetEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Its body matches insertAsync for a list step for step, so either entry point produces the same
   * rows, transaction and executor use.
   */
  @Override
  public Object insertListAsync(final List<? extends WidgetEntity> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWidgetEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same steps as insertSync for a list: the suspending-transaction check, one transaction, an
   * insert-or-replace for each element in order, then the commit.
   */
  @Override
  public void insertListSync(final List<? extends WidgetEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking update by id. handleMultiple runs the update once per entity. An entity whose id
   * matches no row is passed over without error, so this method cannot create rows; new rows need
   * one of the insert methods.
   */
  @Override
  public void updateSync(final WidgetEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWidgetEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of updateSync. Either every entry applies, or one violates a constraint, the abort
   * propagates, and the transaction rolls back the entries already applied.
   */
  @Override
  public void updateListSync(final List<? extends WidgetEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWidgetEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending array update. Unlike updateSync, it makes no assertNotSuspendingTransaction call;
   * the callable runs on Room's transaction executor rather than the caller's thread and hands
   * Unit back through the continuation.
   */
  @Override
  public Object updateAsync(final WidgetEntity[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfWidgetEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending list update, with the same transaction and abort handling as the blocking list
   * form. The work runs on the transaction executor and Unit comes back through the continuation.
   */
  @Override
  public Object updateListAsync(final List<? extends WidgetEntity> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfWidgetEntity.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking mark by appWidgetId. For example, delete(7, 5000) binds ?1 = 5000 and ?2 = 7 and runs
   * the update with deleteTime = 5000 WHERE appWidgetId = 7. list, count and query have no status
   * filter, so marked rows still come back from them.
   */
  @Override
  public void delete(final int appWidgetId, final long deleteTime) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the one cached compiled statement if no other call holds it, and otherwise
    // compiles a fresh one. The release in finally frees the cached statement again; without it,
    // every later call would compile a new statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Bind positions follow the SQL text, where deleteTime comes before appWidgetId. Swapping them
    // would write the widget id as the time and match rows on the time value.
    _stmt.bindLong(_argIndex, deleteTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, appWidgetId);
    // Binding happens before the transaction opens because it only sets values on the statement
    // and touches no table.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, inside finally, so it is handed back even
      // when the update throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Suspending mark by appWidgetId. It handles the statement the same way as delete but runs
   * everything inside the callable on the transaction executor.
   */
  @Override
  public Object deleteAsync(final int appWidgetId, final long deleteTime,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired inside the callable, on the executor thread that runs
        // it, rather than on the thread that called deleteAsync.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deleteTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, appWidgetId);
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
    }, continuation);
  }

  /**
   * Pages widget rows together with their children. The query object goes to
   * LimitOffsetPagingSource, which reuses it for every page and for its row count, so it is not
   * released here.
   */
  @Override
  public PagingSource<Integer, WidgetInfoRelation> pagingSource() {
    // Rows with status 2 are left out and the rest are ordered by descending createTime. The
    // paging source wraps this query with LIMIT and OFFSET for each page, so each convertRows call
    // sees only one page of rows.
    final String _sql = "SELECT * FROM WidgetEntity WHERE status != 2 ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // These are the tables this source watches. A write to any of them invalidates the source and
    // makes the pager load again. Every child table read by the fetch helpers is listed; leaving
    // one out would let loaded pages keep stale children.
    return new LimitOffsetPagingSource<WidgetInfoRelation>(_statement, __db, "BackgroundEntity","EmptyContentEntity","IconContentEntity","FolderContentEntity","TextContentEntity","ImageContentEntity","TodoContentEntity","DayContentEntity","WidgetEntity") {
      // Turns one page of widget rows into WidgetInfoRelation objects in three steps: register
      // each row's id in eight maps, fill those maps with one query per child table, then walk the
      // rows again and pair each entity with its lists. While the page stays within the bind
      // limit, a page of R rows costs eight IN queries instead of 8 × R single-row lookups.
      @Override
      @NonNull
      protected List<WidgetInfoRelation> convertRows(@NonNull final Cursor _forwardCursor) {
        // Room 2.8 hands over a cursor that only moves forward; the two passes below rewind, so
        // they read a copy.
        final Cursor _cursor = __copyRows(_forwardCursor);
        // Column indexes are looked up by name once per page, on the copy. getColumnIndexOrThrow
        // fails at once if a column is missing from the result, instead of letting the loops below
        // read the wrong field.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetId");
        final int _cursorIndexOfWidgetCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetCategory");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
        final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
        // Eight maps, one per child table, each keyed by widget id. The lists stored here are the
        // same objects that the fetch helpers fill and that the second pass hands to
        // WidgetInfoRelation.
        final ArrayMap<String, ArrayList<BackgroundEntity>> _collectionBackgroundEntity = new ArrayMap<String, ArrayList<BackgroundEntity>>();
        final ArrayMap<String, ArrayList<EmptyContentEntity>> _collectionEmptyContentEntity = new ArrayMap<String, ArrayList<EmptyContentEntity>>();
        final ArrayMap<String, ArrayList<IconContentEntity>> _collectionIconContentEntity = new ArrayMap<String, ArrayList<IconContentEntity>>();
        final ArrayMap<String, ArrayList<FolderContentEntity>> _collectionFolderContentEntity = new ArrayMap<String, ArrayList<FolderContentEntity>>();
        final ArrayMap<String, ArrayList<TextContentEntity>> _collectionTextContentEntity = new ArrayMap<String, ArrayList<TextContentEntity>>();
        final ArrayMap<String, ArrayList<ImageContentEntity>> _collectionImageContentEntity = new ArrayMap<String, ArrayList<ImageContentEntity>>();
        final ArrayMap<String, ArrayList<TodoContentEntity>> _collectionTodoContentEntity = new ArrayMap<String, ArrayList<TodoContentEntity>>();
        final ArrayMap<String, ArrayList<DayContentEntity>> _collectionDayContentEntity = new ArrayMap<String, ArrayList<DayContentEntity>>();
        // First pass: for each row, every child map gets an empty list under that row's id unless
        // one is already there. With rows whose ids are a, b and a, each map ends up with two
        // keys, and both a rows later share the same lists.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          // getString returns null for a null id, and ArrayMap accepts a null key, so such a row
          // still gets lists. The IN query later binds NULL for that key, which matches nothing,
          // so those lists stay empty.
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<BackgroundEntity> _tmpBackgroundEntityCollection = _collectionBackgroundEntity.get(_tmpKey);
          if (_tmpBackgroundEntityCollection == null) {
            _tmpBackgroundEntityCollection = new ArrayList<BackgroundEntity>();
            _collectionBackgroundEntity.put(_tmpKey, _tmpBackgroundEntityCollection);
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          ArrayList<EmptyContentEntity> _tmpEmptyContentEntityCollection = _collectionEmptyContentEntity.get(_tmpKey_1);
          if (_tmpEmptyContentEntityCollection == null) {
            _tmpEmptyContentEntityCollection = new ArrayList<EmptyContentEntity>();
            _collectionEmptyContentEntity.put(_tmpKey_1, _tmpEmptyContentEntityCollection);
          }
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          ArrayList<IconContentEntity> _tmpIconContentEntityCollection = _collectionIconContentEntity.get(_tmpKey_2);
          if (_tmpIconContentEntityCollection == null) {
            _tmpIconContentEntityCollection = new ArrayList<IconContentEntity>();
            _collectionIconContentEntity.put(_tmpKey_2, _tmpIconContentEntityCollection);
          }
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          ArrayList<FolderContentEntity> _tmpFolderContentEntityCollection = _collectionFolderContentEntity.get(_tmpKey_3);
          if (_tmpFolderContentEntityCollection == null) {
            _tmpFolderContentEntityCollection = new ArrayList<FolderContentEntity>();
            _collectionFolderContentEntity.put(_tmpKey_3, _tmpFolderContentEntityCollection);
          }
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
          ArrayList<TextContentEntity> _tmpTextContentEntityCollection = _collectionTextContentEntity.get(_tmpKey_4);
          if (_tmpTextContentEntityCollection == null) {
            _tmpTextContentEntityCollection = new ArrayList<TextContentEntity>();
            _collectionTextContentEntity.put(_tmpKey_4, _tmpTextContentEntityCollection);
          }
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
          ArrayList<ImageContentEntity> _tmpImageContentEntityCollection = _collectionImageContentEntity.get(_tmpKey_5);
          if (_tmpImageContentEntityCollection == null) {
            _tmpImageContentEntityCollection = new ArrayList<ImageContentEntity>();
            _collectionImageContentEntity.put(_tmpKey_5, _tmpImageContentEntityCollection);
          }
          final String _tmpKey_6;
          _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
          ArrayList<TodoContentEntity> _tmpTodoContentEntityCollection = _collectionTodoContentEntity.get(_tmpKey_6);
          if (_tmpTodoContentEntityCollection == null) {
            _tmpTodoContentEntityCollection = new ArrayList<TodoContentEntity>();
            _collectionTodoContentEntity.put(_tmpKey_6, _tmpTodoContentEntityCollection);
          }
          final String _tmpKey_7;
          _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
          ArrayList<DayContentEntity> _tmpDayContentEntityCollection = _collectionDayContentEntity.get(_tmpKey_7);
          if (_tmpDayContentEntityCollection == null) {
            _tmpDayContentEntityCollection = new ArrayList<DayContentEntity>();
            _collectionDayContentEntity.put(_tmpKey_7, _tmpDayContentEntityCollection);
          }
        }
        // Rewinds to before the first row so that the second loop's first moveToNext lands on row
        // 0. Without the rewind, that loop would find the cursor already past its end and return
        // an empty page.
        _cursor.moveToPosition(-1);
        // Each helper only adds to its own map's lists, so their order relative to one another
        // does not change the result. All of them must finish before the second pass reads the
        // lists. An empty page leaves the maps empty, and every helper then returns at once.
        __fetchRelationshipBackgroundEntityAscomDoraDorawidgetDatabaseDataBackgroundEntity(_collectionBackgroundEntity);
        __fetchRelationshipEmptyContentEntityAscomDoraDorawidgetDatabaseDataContentEmptyContentEntity(_collectionEmptyContentEntity);
        __fetchRelationshipIconContentEntityAscomDoraDorawidgetDatabaseDataContentIconContentEntity(_collectionIconContentEntity);
        __fetchRelationshipFolderContentEntityAscomDoraDorawidgetDatabaseDataContentFolderContentEntity(_collectionFolderContentEntity);
        __fetchRelationshipTextContentEntityAscomDoraDorawidgetDatabaseDataContentTextContentEntity(_collectionTextContentEntity);
        __fetchRelationshipImageContentEntityAscomDoraDorawidgetDatabaseDataContentImageContentEntity(_collectionImageContentEntity);
        __fetchRelationshipTodoContentEntityAscomDoraDorawidgetDatabaseDataContentTodoContentEntity(_collectionTodoContentEntity);
        __fetchRelationshipDayContentEntityAscomDoraDorawidgetDatabaseDataContentDayContentEntity(_collectionDayContentEntity);
        // Capacity comes from the copy's row count, which is known up front, so the list does not
        // need to grow while it fills.
        final List<WidgetInfoRelation> _result = new ArrayList<WidgetInfoRelation>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final WidgetInfoRelation _item;
          final WidgetEntity _tmpWidgetEntity;
          // A WidgetEntity is built unless all ten columns are null. A row with even one non-null
          // column becomes an entity, with nulls wherever its boxed fields are NULL; only the
          // all-null case gives the relation a null entity.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAppWidgetId) && _cursor.isNull(_cursorIndexOfWidgetCategory) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfDeleteTime) && _cursor.isNull(_cursorIndexOfSortIndex))) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpAppWidgetId;
            if (_cursor.isNull(_cursorIndexOfAppWidgetId)) {
              _tmpAppWidgetId = null;
            } else {
              _tmpAppWidgetId = _cursor.getInt(_cursorIndexOfAppWidgetId);
            }
            final String _tmpWidgetCategory;
            if (_cursor.isNull(_cursorIndexOfWidgetCategory)) {
              _tmpWidgetCategory = null;
            } else {
              _tmpWidgetCategory = _cursor.getString(_cursorIndexOfWidgetCategory);
            }
            final Integer _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            }
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            }
            // Five values go through the constructor and the other five through setters. Every
            // value on the copy is text, which getInt and getLong parse back, so a stored width of
            // 120 comes back as the Integer 120.
            _tmpWidgetEntity = new WidgetEntity(_tmpId,_tmpAppWidgetId,_tmpWidgetCategory,_tmpWidth,_tmpHeight);
            _tmpWidgetEntity.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _tmpWidgetEntity.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            _tmpWidgetEntity.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            _tmpWidgetEntity.setDeleteTime(_tmpDeleteTime);
            final Integer _tmpSortIndex;
            if (_cursor.isNull(_cursorIndexOfSortIndex)) {
              _tmpSortIndex = null;
            } else {
              _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            }
            _tmpWidgetEntity.setSortIndex(_tmpSortIndex);
          }  else  {
            _tmpWidgetEntity = null;
          }
          // Second pass: each list is looked up by the same id used in the first pass, so it is
          // the list the fetch helpers filled. The empty-list fallback only covers an id that was
          // never registered, which the first pass rules out for rows of this cursor.
          ArrayList<BackgroundEntity> _tmpMBackgroundEntities;
          final String _tmpKey_8;
          _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
          _tmpMBackgroundEntities = _collectionBackgroundEntity.get(_tmpKey_8);
          if (_tmpMBackgroundEntities == null) {
            _tmpMBackgroundEntities = new ArrayList<BackgroundEntity>();
          }
          ArrayList<EmptyContentEntity> _tmpMEmptyContentEntities;
          final String _tmpKey_9;
          _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
          _tmpMEmptyContentEntities = _collectionEmptyContentEntity.get(_tmpKey_9);
          if (_tmpMEmptyContentEntities == null) {
            _tmpMEmptyContentEntities = new ArrayList<EmptyContentEntity>();
          }
          ArrayList<IconContentEntity> _tmpMIconContentEntities;
          final String _tmpKey_10;
          _tmpKey_10 = _cursor.getString(_cursorIndexOfId);
          _tmpMIconContentEntities = _collectionIconContentEntity.get(_tmpKey_10);
          if (_tmpMIconContentEntities == null) {
            _tmpMIconContentEntities = new ArrayList<IconContentEntity>();
          }
          ArrayList<FolderContentEntity> _tmpMFolderContentEntities;
          final String _tmpKey_11;
          _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
          _tmpMFolderContentEntities = _collectionFolderContentEntity.get(_tmpKey_11);
          if (_tmpMFolderContentEntities == null) {
            _tmpMFolderContentEntities = new ArrayList<FolderContentEntity>();
          }
          ArrayList<TextContentEntity> _tmpMTextContentEntities;
          final String _tmpKey_12;
          _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
          _tmpMTextContentEntities = _collectionTextContentEntity.get(_tmpKey_12);
          if (_tmpMTextContentEntities == null) {
            _tmpMTextContentEntities = new ArrayList<TextContentEntity>();
          }
          ArrayList<ImageContentEntity> _tmpMImageContentEntities;
          final String _tmpKey_13;
          _tmpKey_13 = _cursor.getString(_cursorIndexOfId);
          _tmpMImageContentEntities = _collectionImageContentEntity.get(_tmpKey_13);
          if (_tmpMImageContentEntities == null) {
            _tmpMImageContentEntities = new ArrayList<ImageContentEntity>();
          }
          ArrayList<TodoContentEntity> _tmpMTodoContentEntities;
          final String _tmpKey_14;
          _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
          _tmpMTodoContentEntities = _collectionTodoContentEntity.get(_tmpKey_14);
          if (_tmpMTodoContentEntities == null) {
            _tmpMTodoContentEntities = new ArrayList<TodoContentEntity>();
          }
          ArrayList<DayContentEntity> _tmpMDayContentEntities;
          final String _tmpKey_15;
          _tmpKey_15 = _cursor.getString(_cursorIndexOfId);
          _tmpMDayContentEntities = _collectionDayContentEntity.get(_tmpKey_15);
          if (_tmpMDayContentEntities == null) {
            _tmpMDayContentEntities = new ArrayList<DayContentEntity>();
          }
          // The relation receives the map's own lists, not copies, so rows that share an id also
          // share their child lists.
          _item = new WidgetInfoRelation(_tmpWidgetEntity,_tmpMBackgroundEntities,_tmpMEmptyContentEntities,_tmpMIconContentEntities,_tmpMFolderContentEntities,_tmpMTextContentEntities,_tmpMImageContentEntities,_tmpMTodoContentEntities,_tmpMDayContentEntities);
          _result.add(_item);
        }
        // Closes the copy; the forward cursor was already closed when it was copied.
        _cursor.close();
        return _result;
      }
    };
  }

  /**
   * Pages the widget rows of one category with their children, using the same steps as
   * pagingSource() plus one bound value. A null widgetType binds NULL, and widgetCategory = NULL
   * is never true, so that source yields no rows on any page.
   */
  @Override
  public PagingSource<Integer, WidgetInfoRelation> pagingSource(final String widgetType) {
    // Filters by category, leaves out status 2 and orders by descending createTime. The category
    // is the only placeholder, so the query is acquired with one argument.
    final String _sql = "SELECT * FROM WidgetEntity WHERE widgetCategory = ? AND status != 2 ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (widgetType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, widgetType);
    }
    // Watches the same nine tables as the unfiltered source. A write to any child table therefore
    // reloads this source too, even when the written row belongs to a widget of another category.
    return new LimitOffsetPagingSource<WidgetInfoRelation>(_statement, __db, "BackgroundEntity","EmptyContentEntity","IconContentEntity","FolderContentEntity","TextContentEntity","ImageContentEntity","TodoContentEntity","DayContentEntity","WidgetEntity") {
      // The conversion matches the unfiltered source line for line; only the SQL feeding it
      // differs. A change to one mapping needs the same change in the other.
      @Override
      @NonNull
      protected List<WidgetInfoRelation> convertRows(@NonNull final Cursor _forwardCursor) {
        // Room 2.8 hands over a cursor that only moves forward; the two passes below rewind, so
        // they read a copy.
        final Cursor _cursor = __copyRows(_forwardCursor);
        // Positions come from SELECT * over WidgetEntity, so they are found by name here instead
        // of being fixed numbers, unlike the child fetches, which list their columns explicitly.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetId");
        final int _cursorIndexOfWidgetCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetCategory");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
        final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
        // The lists created under these maps travel by reference: the fetch helpers append to
        // them, and the relations built below receive them unchanged.
        final ArrayMap<String, ArrayList<BackgroundEntity>> _collectionBackgroundEntity = new ArrayMap<String, ArrayList<BackgroundEntity>>();
        final ArrayMap<String, ArrayList<EmptyContentEntity>> _collectionEmptyContentEntity = new ArrayMap<String, ArrayList<EmptyContentEntity>>();
        final ArrayMap<String, ArrayList<IconContentEntity>> _collectionIconContentEntity = new ArrayMap<String, ArrayList<IconContentEntity>>();
        final ArrayMap<String, ArrayList<FolderContentEntity>> _collectionFolderContentEntity = new ArrayMap<String, ArrayList<FolderContentEntity>>();
        final ArrayMap<String, ArrayList<TextContentEntity>> _collectionTextContentEntity = new ArrayMap<String, ArrayList<TextContentEntity>>();
        final ArrayMap<String, ArrayList<ImageContentEntity>> _collectionImageContentEntity = new ArrayMap<String, ArrayList<ImageContentEntity>>();
        final ArrayMap<String, ArrayList<TodoContentEntity>> _collectionTodoContentEntity = new ArrayMap<String, ArrayList<TodoContentEntity>>();
        final ArrayMap<String, ArrayList<DayContentEntity>> _collectionDayContentEntity = new ArrayMap<String, ArrayList<DayContentEntity>>();
        // Registers each page row's id in every child map, and rows already registered keep their
        // list. A page of 20 rows with 20 distinct ids yields 20 keys per map and one IN query
        // with 20 placeholders per child table.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<BackgroundEntity> _tmpBackgroundEntityCollection = _collectionBackgroundEntity.get(_tmpKey);
          if (_tmpBackgroundEntityCollection == null) {
            _tmpBackgroundEntityCollection = new ArrayList<BackgroundEntity>();
            _collectionBackgroundEntity.put(_tmpKey, _tmpBackgroundEntityCollection);
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          ArrayList<EmptyContentEntity> _tmpEmptyContentEntityCollection = _collectionEmptyContentEntity.get(_tmpKey_1);
          if (_tmpEmptyContentEntityCollection == null) {
            _tmpEmptyContentEntityCollection = new ArrayList<EmptyContentEntity>();
            _collectionEmptyContentEntity.put(_tmpKey_1, _tmpEmptyContentEntityCollection);
          }
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          ArrayList<IconContentEntity> _tmpIconContentEntityCollection = _collectionIconContentEntity.get(_tmpKey_2);
          if (_tmpIconContentEntityCollection == null) {
            _tmpIconContentEntityCollection = new ArrayList<IconContentEntity>();
            _collectionIconContentEntity.put(_tmpKey_2, _tmpIconContentEntityCollection);
          }
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          ArrayList<FolderContentEntity> _tmpFolderContentEntityCollection = _collectionFolderContentEntity.get(_tmpKey_3);
          if (_tmpFolderContentEntityCollection == null) {
            _tmpFolderContentEntityCollection = new ArrayList<FolderContentEntity>();
            _collectionFolderContentEntity.put(_tmpKey_3, _tmpFolderContentEntityCollection);
          }
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
          ArrayList<TextContentEntity> _tmpTextContentEntityCollection = _collectionTextContentEntity.get(_tmpKey_4);
          if (_tmpTextContentEntityCollection == null) {
            _tmpTextContentEntityCollection = new ArrayList<TextContentEntity>();
            _collectionTextContentEntity.put(_tmpKey_4, _tmpTextContentEntityCollection);
          }
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
          ArrayList<ImageContentEntity> _tmpImageContentEntityCollection = _collectionImageContentEntity.get(_tmpKey_5);
          if (_tmpImageContentEntityCollection == null) {
            _tmpImageContentEntityCollection = new ArrayList<ImageContentEntity>();
            _collectionImageContentEntity.put(_tmpKey_5, _tmpImageContentEntityCollection);
          }
          final String _tmpKey_6;
          _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
          ArrayList<TodoContentEntity> _tmpTodoContentEntityCollection = _collectionTodoContentEntity.get(_tmpKey_6);
          if (_tmpTodoContentEntityCollection == null) {
            _tmpTodoContentEntityCollection = new ArrayList<TodoContentEntity>();
            _collectionTodoContentEntity.put(_tmpKey_6, _tmpTodoContentEntityCollection);
          }
          final String _tmpKey_7;
          _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
          ArrayList<DayContentEntity> _tmpDayContentEntityCollection = _collectionDayContentEntity.get(_tmpKey_7);
          if (_tmpDayContentEntityCollection == null) {
            _tmpDayContentEntityCollection = new ArrayList<DayContentEntity>();
            _collectionDayContentEntity.put(_tmpKey_7, _tmpDayContentEntityCollection);
          }
        }
        // Moves back to before row 0 so the build loop sees every row of the page again.
        _cursor.moveToPosition(-1);
        // Eight fetches, one per child table. If a page has more distinct ids than the bind limit,
        // each helper splits its map into batches on its own.
        __fetchRelationshipBackgroundEntityAscomDoraDorawidgetDatabaseDataBackgroundEntity(_collectionBackgroundEntity);
        __fetchRelationshipEmptyContentEntityAscomDoraDorawidgetDatabaseDataContentEmptyContentEntity(_collectionEmptyContentEntity);
        __fetchRelationshipIconContentEntityAscomDoraDorawidgetDatabaseDataContentIconContentEntity(_collectionIconContentEntity);
        __fetchRelationshipFolderContentEntityAscomDoraDorawidgetDatabaseDataContentFolderContentEntity(_collectionFolderContentEntity);
        __fetchRelationshipTextContentEntityAscomDoraDorawidgetDatabaseDataContentTextContentEntity(_collectionTextContentEntity);
        __fetchRelationshipImageContentEntityAscomDoraDorawidgetDatabaseDataContentImageContentEntity(_collectionImageContentEntity);
        __fetchRelationshipTodoContentEntityAscomDoraDorawidgetDatabaseDataContentTodoContentEntity(_collectionTodoContentEntity);
        __fetchRelationshipDayContentEntityAscomDoraDorawidgetDatabaseDataContentDayContentEntity(_collectionDayContentEntity);
        // The result's capacity is the page's row count, taken from the copy.
        final List<WidgetInfoRelation> _result = new ArrayList<WidgetInfoRelation>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final WidgetInfoRelation _item;
          final WidgetEntity _tmpWidgetEntity;
          // Only a row whose ten columns are all null yields a null entity in its relation; every
          // other row gets a built entity.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAppWidgetId) && _cursor.isNull(_cursorIndexOfWidgetCategory) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfDeleteTime) && _cursor.isNull(_cursorIndexOfSortIndex))) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpAppWidgetId;
            if (_cursor.isNull(_cursorIndexOfAppWidgetId)) {
              _tmpAppWidgetId = null;
            } else {
              _tmpAppWidgetId = _cursor.getInt(_cursorIndexOfAppWidgetId);
            }
            final String _tmpWidgetCategory;
            if (_cursor.isNull(_cursorIndexOfWidgetCategory)) {
              _tmpWidgetCategory = null;
            } else {
              _tmpWidgetCategory = _cursor.getString(_cursorIndexOfWidgetCategory);
            }
            final Integer _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            }
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            }
            // The constructor takes id, appWidgetId, category, width and height. Status, the two
            // times, deleteTime and sortIndex are set afterwards, and deleteTime and sortIndex
            // stay null when their column is NULL.
            _tmpWidgetEntity = new WidgetEntity(_tmpId,_tmpAppWidgetId,_tmpWidgetCategory,_tmpWidth,_tmpHeight);
            _tmpWidgetEntity.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _tmpWidgetEntity.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            _tmpWidgetEntity.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            _tmpWidgetEntity.setDeleteTime(_tmpDeleteTime);
            final Integer _tmpSortIndex;
            if (_cursor.isNull(_cursorIndexOfSortIndex)) {
              _tmpSortIndex = null;
            } else {
              _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            }
            _tmpWidgetEntity.setSortIndex(_tmpSortIndex);
          }  else  {
            _tmpWidgetEntity = null;
          }
          // Each lookup reuses the row's id and returns the list filled for that id, which is
          // empty when the widget has no children of that type.
          ArrayList<BackgroundEntity> _tmpMBackgroundEntities;
          final String _tmpKey_8;
          _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
          _tmpMBackgroundEntities = _collectionBackgroundEntity.get(_tmpKey_8);
          if (_tmpMBackgroundEntities == null) {
            _tmpMBackgroundEntities = new ArrayList<BackgroundEntity>();
          }
          ArrayList<EmptyContentEntity> _tmpMEmptyContentEntities;
          final String _tmpKey_9;
          _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
          _tmpMEmptyContentEntities = _collectionEmptyContentEntity.get(_tmpKey_9);
          if (_tmpMEmptyContentEntities == null) {
            _tmpMEmptyContentEntities = new ArrayList<EmptyContentEntity>();
          }
          ArrayList<IconContentEntity> _tmpMIconContentEntities;
          final String _tmpKey_10;
          _tmpKey_10 = _cursor.getString(_cursorIndexOfId);
          _tmpMIconContentEntities = _collectionIconContentEntity.get(_tmpKey_10);
          if (_tmpMIconContentEntities == null) {
            _tmpMIconContentEntities = new ArrayList<IconContentEntity>();
          }
          ArrayList<FolderContentEntity> _tmpMFolderContentEntities;
          final String _tmpKey_11;
          _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
          _tmpMFolderContentEntities = _collectionFolderContentEntity.get(_tmpKey_11);
          if (_tmpMFolderContentEntities == null) {
            _tmpMFolderContentEntities = new ArrayList<FolderContentEntity>();
          }
          ArrayList<TextContentEntity> _tmpMTextContentEntities;
          final String _tmpKey_12;
          _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
          _tmpMTextContentEntities = _collectionTextContentEntity.get(_tmpKey_12);
          if (_tmpMTextContentEntities == null) {
            _tmpMTextContentEntities = new ArrayList<TextContentEntity>();
          }
          ArrayList<ImageContentEntity> _tmpMImageContentEntities;
          final String _tmpKey_13;
          _tmpKey_13 = _cursor.getString(_cursorIndexOfId);
          _tmpMImageContentEntities = _collectionImageContentEntity.get(_tmpKey_13);
          if (_tmpMImageContentEntities == null) {
            _tmpMImageContentEntities = new ArrayList<ImageContentEntity>();
          }
          ArrayList<TodoContentEntity> _tmpMTodoContentEntities;
          final String _tmpKey_14;
          _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
          _tmpMTodoContentEntities = _collectionTodoContentEntity.get(_tmpKey_14);
          if (_tmpMTodoContentEntities == null) {
            _tmpMTodoContentEntities = new ArrayList<TodoContentEntity>();
          }
          ArrayList<DayContentEntity> _tmpMDayContentEntities;
          final String _tmpKey_15;
          _tmpKey_15 = _cursor.getString(_cursorIndexOfId);
          _tmpMDayContentEntities = _collectionDayContentEntity.get(_tmpKey_15);
          if (_tmpMDayContentEntities == null) {
            _tmpMDayContentEntities = new ArrayList<DayContentEntity>();
          }
          // One relation is added per cursor row, in the query's order, so the page order follows
          // descending createTime.
          _item = new WidgetInfoRelation(_tmpWidgetEntity,_tmpMBackgroundEntities,_tmpMEmptyContentEntities,_tmpMIconContentEntities,_tmpMFolderContentEntities,_tmpMTextContentEntities,_tmpMImageContentEntities,_tmpMTodoContentEntities,_tmpMDayContentEntities);
          _result.add(_item);
        }
        // Only the copy is closed here; the paging source keeps its query for later pages.
        _cursor.close();
        return _result;
      }
    };
  }

  /**
   * Counts every WidgetEntity row whatever its status. Rows marked by delete are included, and
   * rows the paging sources leave out are counted too.
   */
  @Override
  public long count() {
    final String _sql = "SELECT COUNT(*) FROM WidgetEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the statement with copying turned off and no cancellation signal. It
    // returns the live cursor, which the finally block closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) returns one row holding 0 even on an empty table. The else branch only guards
      // against a cursor that has no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the query object to Room's
      // pool even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by appWidgetId regardless of status, and returns null when none matches. With
   * LIMIT 1 and no ORDER BY, if several rows share the appWidgetId, SQLite returns one of them,
   * not necessarily the newest.
   */
  @Override
  public WidgetEntity query(final int appWidgetId) {
    final String _sql = "SELECT * FROM WidgetEntity WHERE appWidgetId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to a long for bindLong, and SQLite compares it as an integer against the
    // stored column.
    _statement.bindLong(_argIndex, appWidgetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetId");
      final int _cursorIndexOfWidgetCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetCategory");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      final WidgetEntity _result;
      // moveToFirst is false for an empty result, which produces the null return; otherwise only
      // the first row is read.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Integer _tmpAppWidgetId;
        if (_cursor.isNull(_cursorIndexOfAppWidgetId)) {
          _tmpAppWidgetId = null;
        } else {
          _tmpAppWidgetId = _cursor.getInt(_cursorIndexOfAppWidgetId);
        }
        final String _tmpWidgetCategory;
        if (_cursor.isNull(_cursorIndexOfWidgetCategory)) {
          _tmpWidgetCategory = null;
        } else {
          _tmpWidgetCategory = _cursor.getString(_cursorIndexOfWidgetCategory);
        }
        final Integer _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        }
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        // Built the same way as in the page mapper: five values in the constructor, the rest
        // through setters, with nullable fields staying null for NULL columns.
        _result = new WidgetEntity(_tmpId,_tmpAppWidgetId,_tmpWidgetCategory,_tmpWidth,_tmpHeight);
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
   * Finds a row by its id with no status filter and returns null when none matches. Marked rows
   * are returned like any other.
   */
  @Override
  public WidgetEntity select(final String id) {
    final String _sql = "SELECT * FROM WidgetEntity WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and id = NULL never matches, so select(null) returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetId");
      final int _cursorIndexOfWidgetCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetCategory");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      final WidgetEntity _result;
      // The mapping matches query(int): columns are looked up by name, one row is read, and an
      // empty cursor gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Integer _tmpAppWidgetId;
        if (_cursor.isNull(_cursorIndexOfAppWidgetId)) {
          _tmpAppWidgetId = null;
        } else {
          _tmpAppWidgetId = _cursor.getInt(_cursorIndexOfAppWidgetId);
        }
        final String _tmpWidgetCategory;
        if (_cursor.isNull(_cursorIndexOfWidgetCategory)) {
          _tmpWidgetCategory = null;
        } else {
          _tmpWidgetCategory = _cursor.getString(_cursorIndexOfWidgetCategory);
        }
        final Integer _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        }
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _result = new WidgetEntity(_tmpId,_tmpAppWidgetId,_tmpWidgetCategory,_tmpWidth,_tmpHeight);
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
   * Returns every WidgetEntity row ordered by descending createTime, whatever its status, without
   * loading any child rows.
   */
  @Override
  public List<WidgetEntity> list() {
    final String _sql = "SELECT * FROM WidgetEntity ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, so the rows come from one consistent state of the table.
    // setTransactionSuccessful is reached only after every row has been mapped.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetId");
        final int _cursorIndexOfWidgetCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetCategory");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
        final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
        // Capacity comes from getCount. An empty table returns an empty list, never null.
        final List<WidgetEntity> _result = new ArrayList<WidgetEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final WidgetEntity _item;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final Integer _tmpAppWidgetId;
          if (_cursor.isNull(_cursorIndexOfAppWidgetId)) {
            _tmpAppWidgetId = null;
          } else {
            _tmpAppWidgetId = _cursor.getInt(_cursorIndexOfAppWidgetId);
          }
          final String _tmpWidgetCategory;
          if (_cursor.isNull(_cursorIndexOfWidgetCategory)) {
            _tmpWidgetCategory = null;
          } else {
            _tmpWidgetCategory = _cursor.getString(_cursorIndexOfWidgetCategory);
          }
          final Integer _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          }
          final Integer _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          }
          _item = new WidgetEntity(_tmpId,_tmpAppWidgetId,_tmpWidgetCategory,_tmpWidth,_tmpHeight);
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
        // The transaction is marked successful before the return. The finally blocks then close
        // the cursor, release the query and end the transaction, in that order.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and releases the query before the outer finally ends
        // the transaction, so the cursor is never left open past its transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because none of the mappings here needs a type converter; every field is
   * bound and read as text, integer, real or NULL.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Copies the rows of a forward-only cursor into one that can rewind, and closes the original
   * (its statement stays with Room). Values are kept as text (or null), which the copy's getInt,
   * getLong and getFloat read back as numbers.
   */
  private static Cursor __copyRows(@NonNull final Cursor _forwardCursor) {
    // Column names are carried over so that name lookups with getColumnIndexOrThrow work the same
    // on the copy. Copying starts from the cursor's current position, which must be before the
    // first row when it is handed in, or earlier rows would be left out.
    final String[] _names = _forwardCursor.getColumnNames();
    final MatrixCursor _copy = new MatrixCursor(_names);
    // Every row of the page is buffered in memory, so the page size bounds how much the copy holds
    // at once.
    while (_forwardCursor.moveToNext()) {
      final Object[] _row = new Object[_names.length];
      for (int _i = 0; _i < _names.length; _i++) {
        // isNull is tested first so that a NULL stays null in the copy instead of depending on
        // what getString returns for it.
        _row[_i] = _forwardCursor.isNull(_i) ? null : _forwardCursor.getString(_i);
      }
      _copy.addRow(_row);
    }
    _forwardCursor.close();
    return _copy;
  }

  /**
   * Fills each list in _map with the BackgroundEntity rows whose widgetEntityId equals its key. It
   * adds to the lists in place and returns nothing. Both paging mappers call it with the map built
   * in their first pass; a map larger than the bind limit is split into parts, each handled by a
   * call to this method.
   */
  private void __fetchRelationshipBackgroundEntityAscomDoraDorawidgetDatabaseDataBackgroundEntity(
      @NonNull final ArrayMap<String, ArrayList<BackgroundEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to fetch, so it returns before building any query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches hold the very same list objects as _map, so filling a batch fills _map. With N
    // standing for MAX_BIND_PARAMETER_CNT, a map of 2N + 5 keys is sent as three calls of N, N and
    // 5 keys. Each call has at most N keys, so none of them splits again.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Query in batches that fit SQLite's bind-parameter limit
      ArrayMap<String, ArrayList<BackgroundEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<BackgroundEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent and replaced by a fresh map, so no key is sent twice.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBackgroundEntityAscomDoraDorawidgetDatabaseDataBackgroundEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<BackgroundEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder. When the size is an exact multiple of the limit, the counter is 0
      // here and no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipBackgroundEntityAscomDoraDorawidgetDatabaseDataBackgroundEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this text sets the fixed indexes read below, so a column added or moved
    // here has to be moved there too.
    _stringBuilder.append("SELECT `id`,`widgetEntityId`,`image`,`shape`,`cornerRadius`,`solidColor`,`strokeWidth`,`strokeColor`,`alpha`,`status`,`createTime`,`updateTime`,`deleteTime`,`sortIndex` FROM `BackgroundEntity` WHERE `widgetEntityId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, so two keys produce IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No bound values come before the IN list, so the argument count is just the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order starting at position 1. A null key binds NULL, which no row
    // matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. A result of -1 would mean widgetEntityId is missing from
      // the result, and in that case the lists are left unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "widgetEntityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 13 mirror the SELECT list, so no name lookup is needed for each column.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWidgetEntityId = 1;
      final int _cursorIndexOfImage = 2;
      final int _cursorIndexOfShape = 3;
      final int _cursorIndexOfCornerRadius = 4;
      final int _cursorIndexOfSolidColor = 5;
      final int _cursorIndexOfStrokeWidth = 6;
      final int _cursorIndexOfStrokeColor = 7;
      final int _cursorIndexOfAlpha = 8;
      final int _cursorIndexOfStatus = 9;
      final int _cursorIndexOfCreateTime = 10;
      final int _cursorIndexOfUpdateTime = 11;
      final int _cursorIndexOfDeleteTime = 12;
      final int _cursorIndexOfSortIndex = 13;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are matched to lists by widgetEntityId. A row whose key has no list in _map is
        // skipped rather than causing a failure.
        final ArrayList<BackgroundEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BackgroundEntity _item_1;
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
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final Integer _tmpShape;
          if (_cursor.isNull(_cursorIndexOfShape)) {
            _tmpShape = null;
          } else {
            _tmpShape = _cursor.getInt(_cursorIndexOfShape);
          }
          final Integer _tmpCornerRadius;
          if (_cursor.isNull(_cursorIndexOfCornerRadius)) {
            _tmpCornerRadius = null;
          } else {
            _tmpCornerRadius = _cursor.getInt(_cursorIndexOfCornerRadius);
          }
          final Integer _tmpSolidColor;
          if (_cursor.isNull(_cursorIndexOfSolidColor)) {
            _tmpSolidColor = null;
          } else {
            _tmpSolidColor = _cursor.getInt(_cursorIndexOfSolidColor);
          }
          final Integer _tmpStrokeWidth;
          if (_cursor.isNull(_cursorIndexOfStrokeWidth)) {
            _tmpStrokeWidth = null;
          } else {
            _tmpStrokeWidth = _cursor.getInt(_cursorIndexOfStrokeWidth);
          }
          final Integer _tmpStrokeColor;
          if (_cursor.isNull(_cursorIndexOfStrokeColor)) {
            _tmpStrokeColor = null;
          } else {
            _tmpStrokeColor = _cursor.getInt(_cursorIndexOfStrokeColor);
          }
          // alpha is the only value here read with getFloat. It is kept as a boxed Float so that
          // NULL stays null instead of becoming 0.
          final Float _tmpAlpha;
          if (_cursor.isNull(_cursorIndexOfAlpha)) {
            _tmpAlpha = null;
          } else {
            _tmpAlpha = _cursor.getFloat(_cursorIndexOfAlpha);
          }
          // Nine values go to the constructor; status, the two times, deleteTime and sortIndex are
          // set afterwards.
          _item_1 = new BackgroundEntity(_tmpId,_tmpWidgetEntityId,_tmpImage,_tmpShape,_tmpCornerRadius,_tmpSolidColor,_tmpStrokeWidth,_tmpStrokeColor,_tmpAlpha);
          _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _item_1.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
          _item_1.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
          final Long _tmpDeleteTime;
          if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
            _tmpDeleteTime = null;
          } else {
            _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
          }
          _item_1.setDeleteTime(_tmpDeleteTime);
          final Integer _tmpSortIndex;
          if (_cursor.isNull(_cursorIndexOfSortIndex)) {
            _tmpSortIndex = null;
          } else {
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
          }
          _item_1.setSortIndex(_tmpSortIndex);
          // Children are appended in cursor order. The query has no ORDER BY, so the list order is
          // whatever order SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and IN query as the background fetch, applied to EmptyContentEntity rows; it
   * fills _map's lists in place, and an empty map returns at once.
   */
  private void __fetchRelationshipEmptyContentEntityAscomDoraDorawidgetDatabaseDataContentEmptyContentEntity(
      @NonNull final ArrayMap<String, ArrayList<EmptyContentEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Query in batches that fit SQLite's bind-parameter limit
      ArrayMap<String, ArrayList<EmptyContentEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<EmptyContentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEmptyContentEntityAscomDoraDorawidgetDatabaseDataContentEmptyContentEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<EmptyContentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEmptyContentEntityAscomDoraDorawidgetDatabaseDataContentEmptyContentEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirteen columns, so the fixed indexes below run from 0 to 12; the order here and those
    // indexes must change together.
    _stringBuilder.append("SELECT `id`,`widgetEntityId`,`type`,`backgroundId`,`startPoint`,`endPoint`,`margin`,`action`,`status`,`createTime`,`updateTime`,`deleteTime`,`sortIndex` FROM `EmptyContentEntity` WHERE `widgetEntityId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "widgetEntityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWidgetEntityId = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfBackgroundId = 3;
      final int _cursorIndexOfStartPoint = 4;
      final int _cursorIndexOfEndPoint = 5;
      final int _cursorIndexOfMargin = 6;
      final int _cursorIndexOfAction = 7;
      final int _cursorIndexOfStatus = 8;
      final int _cursorIndexOfCreateTime = 9;
      final int _cursorIndexOfUpdateTime = 10;
      final int _cursorIndexOfDeleteTime = 11;
      final int _cursorIndexOfSortIndex = 12;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<EmptyContentEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final EmptyContentEntity _item_1;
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
          // Only id and widgetEntityId go through the constructor. Type, backgroundId, the two
          // points, margin and action are set through setters, and each stays null for a NULL
          // column.
          _item_1 = new EmptyContentEntity(_tmpId,_tmpWidgetEntityId);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item_1.setType(_tmpType);
          // backgroundId is read as a boxed Long, so a NULL column leaves it null rather than 0.
          final Long _tmpBackgroundId;
          if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
            _tmpBackgroundId = null;
          } else {
            _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
          }
          _item_1.setBackgroundId(_tmpBackgroundId);
          final String _tmpStartPoint;
          if (_cursor.isNull(_cursorIndexOfStartPoint)) {
            _tmpStartPoint = null;
          } else {
            _tmpStartPoint = _cursor.getString(_cursorIndexOfStartPoint);
          }
          _item_1.setStartPoint(_tmpStartPoint);
          final String _tmpEndPoint;
          if (_cursor.isNull(_cursorIndexOfEndPoint)) {
            _tmpEndPoint = null;
          } else {
            _tmpEndPoint = _cursor.getString(_cursorIndexOfEndPoint);
          }
          _item_1.setEndPoint(_tmpEndPoint);
          final Integer _tmpMargin;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmpMargin = null;
          } else {
            _tmpMargin = _cursor.getInt(_cursorIndexOfMargin);
          }
          _item_1.setMargin(_tmpMargin);
          final String _tmpAction;
          if (_cursor.isNull(_cursorIndexOfAction)) {
            _tmpAction = null;
          } else {
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
          }
          _item_1.setAction(_tmpAction);
          _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _item_1.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
          _item_1.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
          final Long _tmpDeleteTime;
          if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
            _tmpDeleteTime = null;
          } else {
            _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
          }
          _item_1.setDeleteTime(_tmpDeleteTime);
          final Integer _tmpSortIndex;
          if (_cursor.isNull(_cursorIndexOfSortIndex)) {
            _tmpSortIndex = null;
          } else {
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
          }
          _item_1.setSortIndex(_tmpSortIndex);
          // Each new child is appended to the list the paging mapper registered for its widget, so
          // it shows up in that widget's relation.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fetches IconContentEntity children for the keys in _map. Maps above the bind limit are split
   * into batches that share _map's lists, exactly as in the other helpers.
   */
  private void __fetchRelationshipIconContentEntityAscomDoraDorawidgetDatabaseDataContentIconContentEntity(
      @NonNull final ArrayMap<String, ArrayList<IconContentEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Query in batches that fit SQLite's bind-parameter limit
      ArrayMap<String, ArrayList<IconContentEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<IconContentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipIconContentEntityAscomDoraDorawidgetDatabaseDataContentIconContentEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<IconContentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipIconContentEntityAscomDoraDorawidgetDatabaseDataContentIconContentEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fifteen columns, with pkgName and showLabel after the two keys. The fixed indexes below
    // follow this order, so the shared block starts at index 4.
    _stringBuilder.append("SELECT `id`,`widgetEntityId`,`pkgName`,`showLabel`,`type`,`backgroundId`,`startPoint`,`endPoint`,`margin`,`action`,`status`,`createTime`,`updateTime`,`deleteTime`,`sortIndex` FROM `IconContentEntity` WHERE `widgetEntityId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "widgetEntityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWidgetEntityId = 1;
      final int _cursorIndexOfPkgName = 2;
      final int _cursorIndexOfShowLabel = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfBackgroundId = 5;
      final int _cursorIndexOfStartPoint = 6;
      final int _cursorIndexOfEndPoint = 7;
      final int _cursorIndexOfMargin = 8;
      final int _cursorIndexOfAction = 9;
      final int _cursorIndexOfStatus = 10;
      final int _cursorIndexOfCreateTime = 11;
      final int _cursorIndexOfUpdateTime = 12;
      final int _cursorIndexOfDeleteTime = 13;
      final int _cursorIndexOfSortIndex = 14;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<IconContentEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final IconContentEntity _item_1;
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
          final String _tmpPkgName;
          if (_cursor.isNull(_cursorIndexOfPkgName)) {
            _tmpPkgName = null;
          } else {
            _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
          }
          // showLabel is read as a primitive int with no isNull check, like status and the times
          // but unlike the other fields. It goes to the constructor together with id,
          // widgetEntityId and pkgName.
          final int _tmpShowLabel;
          _tmpShowLabel = _cursor.getInt(_cursorIndexOfShowLabel);
          _item_1 = new IconContentEntity(_tmpId,_tmpWidgetEntityId,_tmpPkgName,_tmpShowLabel);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item_1.setType(_tmpType);
          final Long _tmpBackgroundId;
          if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
            _tmpBackgroundId = null;
          } else {
            _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
          }
          _item_1.setBackgroundId(_tmpBackgroundId);
          final String _tmpStartPoint;
          if (_cursor.isNull(_cursorIndexOfStartPoint)) {
            _tmpStartPoint = null;
          } else {
            _tmpStartPoint = _cursor.getString(_cursorIndexOfStartPoint);
          }
          _item_1.setStartPoint(_tmpStartPoint);
          final String _tmpEndPoint;
          if (_cursor.isNull(_cursorIndexOfEndPoint)) {
            _tmpEndPoint = null;
          } else {
            _tmpEndPoint = _cursor.getString(_cursorIndexOfEndPoint);
          }
          _item_1.setEndPoint(_tmpEndPoint);
          final Integer _tmpMargin;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmpMargin = null;
          } else {
            _tmpMargin = _cursor.getInt(_cursorIndexOfMargin);
          }
          _item_1.setMargin(_tmpMargin);
          final String _tmpAction;
          if (_cursor.isNull(_cursorIndexOfAction)) {
            _tmpAction = null;
          } else {
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
          }
          _item_1.setAction(_tmpAction);
          _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _item_1.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
          _item_1.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
          final Long _tmpDeleteTime;
          if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
            _tmpDeleteTime = null;
          } else {
            _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
          }
          _item_1.setDeleteTime(_tmpDeleteTime);
          final Integer _tmpSortIndex;
          if (_cursor.isNull(_cursorIndexOfSortIndex)) {
            _tmpSortIndex = null;
          } else {
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
          }
          _item_1.setSortIndex(_tmpSortIndex);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fetches FolderContentEntity children into _map's lists. Above the bind limit, it handles the
   * keys in batches by calling itself.
   */
  private void __fetchRelationshipFolderContentEntityAscomDoraDorawidgetDatabaseDataContentFolderContentEntity(
      @NonNull final ArrayMap<String, ArrayList<FolderContentEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Query in batches that fit SQLite's bind-parameter limit
      ArrayMap<String, ArrayList<FolderContentEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<FolderContentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFolderContentEntityAscomDoraDorawidgetDatabaseDataContentFolderContentEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FolderContentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipFolderContentEntityAscomDoraDorawidgetDatabaseDataContentFolderContentEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fourteen columns, with appPkgListStr at index 2, ahead of the shared block that runs from
    // type to sortIndex.
    _stringBuilder.append("SELECT `id`,`widgetEntityId`,`appPkgListStr`,`type`,`backgroundId`,`startPoint`,`endPoint`,`margin`,`action`,`status`,`createTime`,`updateTime`,`deleteTime`,`sortIndex` FROM `FolderContentEntity` WHERE `widgetEntityId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "widgetEntityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWidgetEntityId = 1;
      final int _cursorIndexOfAppPkgListStr = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfBackgroundId = 4;
      final int _cursorIndexOfStartPoint = 5;
      final int _cursorIndexOfEndPoint = 6;
      final int _cursorIndexOfMargin = 7;
      final int _cursorIndexOfAction = 8;
      final int _cursorIndexOfStatus = 9;
      final int _cursorIndexOfCreateTime = 10;
      final int _cursorIndexOfUpdateTime = 11;
      final int _cursorIndexOfDeleteTime = 12;
      final int _cursorIndexOfSortIndex = 13;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FolderContentEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FolderContentEntity _item_1;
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
          // appPkgListStr is read as a plain string and passed to the constructor unchanged;
          // nothing here parses it.
          final String _tmpAppPkgListStr;
          if (_cursor.isNull(_cursorIndexOfAppPkgListStr)) {
            _tmpAppPkgListStr = null;
          } else {
            _tmpAppPkgListStr = _cursor.getString(_cursorIndexOfAppPkgListStr);
          }
          _item_1 = new FolderContentEntity(_tmpId,_tmpWidgetEntityId,_tmpAppPkgListStr);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item_1.setType(_tmpType);
          final Long _tmpBackgroundId;
          if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
            _tmpBackgroundId = null;
          } else {
            _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
          }
          _item_1.setBackgroundId(_tmpBackgroundId);
          final String _tmpStartPoint;
          if (_cursor.isNull(_cursorIndexOfStartPoint)) {
            _tmpStartPoint = null;
          } else {
            _tmpStartPoint = _cursor.getString(_cursorIndexOfStartPoint);
          }
          _item_1.setStartPoint(_tmpStartPoint);
          final String _tmpEndPoint;
          if (_cursor.isNull(_cursorIndexOfEndPoint)) {
            _tmpEndPoint = null;
          } else {
            _tmpEndPoint = _cursor.getString(_cursorIndexOfEndPoint);
          }
          _item_1.setEndPoint(_tmpEndPoint);
          final Integer _tmpMargin;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmpMargin = null;
          } else {
            _tmpMargin = _cursor.getInt(_cursorIndexOfMargin);
          }
          _item_1.setMargin(_tmpMargin);
          final String _tmpAction;
          if (_cursor.isNull(_cursorIndexOfAction)) {
            _tmpAction = null;
          } else {
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
          }
          _item_1.setAction(_tmpAction);
          _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _item_1.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
          _item_1.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
          final Long _tmpDeleteTime;
          if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
            _tmpDeleteTime = null;
          } else {
            _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
          }
          _item_1.setDeleteTime(_tmpDeleteTime);
          final Integer _tmpSortIndex;
          if (_cursor.isNull(_cursorIndexOfSortIndex)) {
            _tmpSortIndex = null;
          } else {
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
          }
          _item_1.setSortIndex(_tmpSortIndex);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fetches TextContentEntity children, with the same key binding, batching and in-place filling
   * as the other helpers.
   */
  private void __fetchRelationshipTextContentEntityAscomDoraDorawidgetDatabaseDataContentTextContentEntity(
      @NonNull final ArrayMap<String, ArrayList<TextContentEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Query in batches that fit SQLite's bind-parameter limit
      ArrayMap<String, ArrayList<TextContentEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<TextContentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTextContentEntityAscomDoraDorawidgetDatabaseDataContentTextContentEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TextContentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTextContentEntityAscomDoraDorawidgetDatabaseDataContentTextContentEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seventeen columns, the widest child query, so the fixed indexes below run from 0 to 16.
    _stringBuilder.append("SELECT `id`,`widgetEntityId`,`text`,`textSize`,`textColor`,`textStyle`,`type`,`backgroundId`,`startPoint`,`endPoint`,`margin`,`action`,`status`,`createTime`,`updateTime`,`deleteTime`,`sortIndex` FROM `TextContentEntity` WHERE `widgetEntityId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "widgetEntityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWidgetEntityId = 1;
      final int _cursorIndexOfText = 2;
      final int _cursorIndexOfTextSize = 3;
      final int _cursorIndexOfTextColor = 4;
      final int _cursorIndexOfTextStyle = 5;
      final int _cursorIndexOfType = 6;
      final int _cursorIndexOfBackgroundId = 7;
      final int _cursorIndexOfStartPoint = 8;
      final int _cursorIndexOfEndPoint = 9;
      final int _cursorIndexOfMargin = 10;
      final int _cursorIndexOfAction = 11;
      final int _cursorIndexOfStatus = 12;
      final int _cursorIndexOfCreateTime = 13;
      final int _cursorIndexOfUpdateTime = 14;
      final int _cursorIndexOfDeleteTime = 15;
      final int _cursorIndexOfSortIndex = 16;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TextContentEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TextContentEntity _item_1;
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
          // Six constructor values: id, widgetEntityId, text, textSize, textColor and textStyle.
          // textSize and textColor are boxed Integers that stay null for NULL columns.
          _item_1 = new TextContentEntity(_tmpId,_tmpWidgetEntityId,_tmpText,_tmpTextSize,_tmpTextColor,_tmpTextStyle);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item_1.setType(_tmpType);
          final Long _tmpBackgroundId;
          if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
            _tmpBackgroundId = null;
          } else {
            _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
          }
          _item_1.setBackgroundId(_tmpBackgroundId);
          final String _tmpStartPoint;
          if (_cursor.isNull(_cursorIndexOfStartPoint)) {
            _tmpStartPoint = null;
          } else {
            _tmpStartPoint = _cursor.getString(_cursorIndexOfStartPoint);
          }
          _item_1.setStartPoint(_tmpStartPoint);
          final String _tmpEndPoint;
          if (_cursor.isNull(_cursorIndexOfEndPoint)) {
            _tmpEndPoint = null;
          } else {
            _tmpEndPoint = _cursor.getString(_cursorIndexOfEndPoint);
          }
          _item_1.setEndPoint(_tmpEndPoint);
          final Integer _tmpMargin;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmpMargin = null;
          } else {
            _tmpMargin = _cursor.getInt(_cursorIndexOfMargin);
          }
          _item_1.setMargin(_tmpMargin);
          final String _tmpAction;
          if (_cursor.isNull(_cursorIndexOfAction)) {
            _tmpAction = null;
          } else {
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
          }
          _item_1.setAction(_tmpAction);
          _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _item_1.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
          _item_1.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
          final Long _tmpDeleteTime;
          if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
            _tmpDeleteTime = null;
          } else {
            _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
          }
          _item_1.setDeleteTime(_tmpDeleteTime);
          final Integer _tmpSortIndex;
          if (_cursor.isNull(_cursorIndexOfSortIndex)) {
            _tmpSortIndex = null;
          } else {
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
          }
          _item_1.setSortIndex(_tmpSortIndex);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fetches ImageContentEntity children into _map's lists, splitting into batches above the bind
   * limit.
   */
  private void __fetchRelationshipImageContentEntityAscomDoraDorawidgetDatabaseDataContentImageContentEntity(
      @NonNull final ArrayMap<String, ArrayList<ImageContentEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Query in batches that fit SQLite's bind-parameter limit
      ArrayMap<String, ArrayList<ImageContentEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ImageContentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipImageContentEntityAscomDoraDorawidgetDatabaseDataContentImageContentEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ImageContentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipImageContentEntityAscomDoraDorawidgetDatabaseDataContentImageContentEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fourteen columns with imagePath at index 2; the shared block follows from index 3.
    _stringBuilder.append("SELECT `id`,`widgetEntityId`,`imagePath`,`type`,`backgroundId`,`startPoint`,`endPoint`,`margin`,`action`,`status`,`createTime`,`updateTime`,`deleteTime`,`sortIndex` FROM `ImageContentEntity` WHERE `widgetEntityId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "widgetEntityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWidgetEntityId = 1;
      final int _cursorIndexOfImagePath = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfBackgroundId = 4;
      final int _cursorIndexOfStartPoint = 5;
      final int _cursorIndexOfEndPoint = 6;
      final int _cursorIndexOfMargin = 7;
      final int _cursorIndexOfAction = 8;
      final int _cursorIndexOfStatus = 9;
      final int _cursorIndexOfCreateTime = 10;
      final int _cursorIndexOfUpdateTime = 11;
      final int _cursorIndexOfDeleteTime = 12;
      final int _cursorIndexOfSortIndex = 13;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ImageContentEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ImageContentEntity _item_1;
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
          final String _tmpImagePath;
          if (_cursor.isNull(_cursorIndexOfImagePath)) {
            _tmpImagePath = null;
          } else {
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
          }
          // imagePath is read as a string and passed to the constructor with the two keys; the
          // shared fields are set afterwards through setters.
          _item_1 = new ImageContentEntity(_tmpId,_tmpWidgetEntityId,_tmpImagePath);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item_1.setType(_tmpType);
          final Long _tmpBackgroundId;
          if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
            _tmpBackgroundId = null;
          } else {
            _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
          }
          _item_1.setBackgroundId(_tmpBackgroundId);
          final String _tmpStartPoint;
          if (_cursor.isNull(_cursorIndexOfStartPoint)) {
            _tmpStartPoint = null;
          } else {
            _tmpStartPoint = _cursor.getString(_cursorIndexOfStartPoint);
          }
          _item_1.setStartPoint(_tmpStartPoint);
          final String _tmpEndPoint;
          if (_cursor.isNull(_cursorIndexOfEndPoint)) {
            _tmpEndPoint = null;
          } else {
            _tmpEndPoint = _cursor.getString(_cursorIndexOfEndPoint);
          }
          _item_1.setEndPoint(_tmpEndPoint);
          final Integer _tmpMargin;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmpMargin = null;
          } else {
            _tmpMargin = _cursor.getInt(_cursorIndexOfMargin);
          }
          _item_1.setMargin(_tmpMargin);
          final String _tmpAction;
          if (_cursor.isNull(_cursorIndexOfAction)) {
            _tmpAction = null;
          } else {
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
          }
          _item_1.setAction(_tmpAction);
          _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _item_1.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
          _item_1.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
          final Long _tmpDeleteTime;
          if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
            _tmpDeleteTime = null;
          } else {
            _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
          }
          _item_1.setDeleteTime(_tmpDeleteTime);
          final Integer _tmpSortIndex;
          if (_cursor.isNull(_cursorIndexOfSortIndex)) {
            _tmpSortIndex = null;
          } else {
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
          }
          _item_1.setSortIndex(_tmpSortIndex);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipTodoContentEntityAscomDoraDorawidgetDatabaseDataContentTodoContentEntity(
      @NonNull final ArrayMap<String, ArrayList<TodoContentEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Query in batches that fit SQLite's bind-parameter limit
      ArrayMap<String, ArrayList<TodoContentEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<TodoContentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTodoContentEntityAscomDoraDorawidgetDatabaseDataContentTodoContentEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TodoContentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTodoContentEntityAscomDoraDorawidgetDatabaseDataContentTodoContentEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fourteen columns with title at index 2; the shared block follows from index 3.
    _stringBuilder.append("SELECT `id`,`widgetEntityId`,`title`,`type`,`backgroundId`,`startPoint`,`endPoint`,`margin`,`action`,`status`,`createTime`,`updateTime`,`deleteTime`,`sortIndex` FROM `TodoContentEntity` WHERE `widgetEntityId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "widgetEntityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWidgetEntityId = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfBackgroundId = 4;
      final int _cursorIndexOfStartPoint = 5;
      final int _cursorIndexOfEndPoint = 6;
      final int _cursorIndexOfMargin = 7;
      final int _cursorIndexOfAction = 8;
      final int _cursorIndexOfStatus = 9;
      final int _cursorIndexOfCreateTime = 10;
      final int _cursorIndexOfUpdateTime = 11;
      final int _cursorIndexOfDeleteTime = 12;
      final int _cursorIndexOfSortIndex = 13;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TodoContentEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TodoContentEntity _item_1;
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
          // title and the two keys go through the constructor; the shared fields are set
          // afterwards, each staying null for a NULL column.
          _item_1 = new TodoContentEntity(_tmpId,_tmpWidgetEntityId,_tmpTitle);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item_1.setType(_tmpType);
          final Long _tmpBackgroundId;
          if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
            _tmpBackgroundId = null;
          } else {
            _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
          }
          _item_1.setBackgroundId(_tmpBackgroundId);
          final String _tmpStartPoint;
          if (_cursor.isNull(_cursorIndexOfStartPoint)) {
            _tmpStartPoint = null;
          } else {
            _tmpStartPoint = _cursor.getString(_cursorIndexOfStartPoint);
          }
          _item_1.setStartPoint(_tmpStartPoint);
          final String _tmpEndPoint;
          if (_cursor.isNull(_cursorIndexOfEndPoint)) {
            _tmpEndPoint = null;
          } else {
            _tmpEndPoint = _cursor.getString(_cursorIndexOfEndPoint);
          }
          _item_1.setEndPoint(_tmpEndPoint);
          final Integer _tmpMargin;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmpMargin = null;
          } else {
            _tmpMargin = _cursor.getInt(_cursorIndexOfMargin);
          }
          _item_1.setMargin(_tmpMargin);
          final String _tmpAction;
          if (_cursor.isNull(_cursorIndexOfAction)) {
            _tmpAction = null;
          } else {
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
          }
          _item_1.setAction(_tmpAction);
          _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _item_1.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
          _item_1.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
          final Long _tmpDeleteTime;
          if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
            _tmpDeleteTime = null;
          } else {
            _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
          }
          _item_1.setDeleteTime(_tmpDeleteTime);
          final Integer _tmpSortIndex;
          if (_cursor.isNull(_cursorIndexOfSortIndex)) {
            _tmpSortIndex = null;
          } else {
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
          }
          _item_1.setSortIndex(_tmpSortIndex);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fetches DayContentEntity children into _map's lists, splitting into batches above the bind
   * limit.
   */
  private void __fetchRelationshipDayContentEntityAscomDoraDorawidgetDatabaseDataContentDayContentEntity(
      @NonNull final ArrayMap<String, ArrayList<DayContentEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Query in batches that fit SQLite's bind-parameter limit
      ArrayMap<String, ArrayList<DayContentEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<DayContentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipDayContentEntityAscomDoraDorawidgetDatabaseDataContentDayContentEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DayContentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDayContentEntityAscomDoraDorawidgetDatabaseDataContentDayContentEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Sixteen columns. content, date and style come before the shared block, which shifts that
    // block to start at index 5.
    _stringBuilder.append("SELECT `id`,`widgetEntityId`,`content`,`date`,`style`,`type`,`backgroundId`,`startPoint`,`endPoint`,`margin`,`action`,`status`,`createTime`,`updateTime`,`deleteTime`,`sortIndex` FROM `DayContentEntity` WHERE `widgetEntityId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "widgetEntityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWidgetEntityId = 1;
      final int _cursorIndexOfContent = 2;
      final int _cursorIndexOfDate = 3;
      final int _cursorIndexOfStyle = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfBackgroundId = 6;
      final int _cursorIndexOfStartPoint = 7;
      final int _cursorIndexOfEndPoint = 8;
      final int _cursorIndexOfMargin = 9;
      final int _cursorIndexOfAction = 10;
      final int _cursorIndexOfStatus = 11;
      final int _cursorIndexOfCreateTime = 12;
      final int _cursorIndexOfUpdateTime = 13;
      final int _cursorIndexOfDeleteTime = 14;
      final int _cursorIndexOfSortIndex = 15;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<DayContentEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DayContentEntity _item_1;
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
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          // date is read as a boxed Long, so a NULL column stays null rather than becoming 0.
          final Long _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          }
          final Integer _tmpStyle;
          if (_cursor.isNull(_cursorIndexOfStyle)) {
            _tmpStyle = null;
          } else {
            _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
          }
          // Five constructor values: the two keys, content, date and style. The shared fields
          // follow through setters.
          _item_1 = new DayContentEntity(_tmpId,_tmpWidgetEntityId,_tmpContent,_tmpDate,_tmpStyle);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item_1.setType(_tmpType);
          final Long _tmpBackgroundId;
          if (_cursor.isNull(_cursorIndexOfBackgroundId)) {
            _tmpBackgroundId = null;
          } else {
            _tmpBackgroundId = _cursor.getLong(_cursorIndexOfBackgroundId);
          }
          _item_1.setBackgroundId(_tmpBackgroundId);
          final String _tmpStartPoint;
          if (_cursor.isNull(_cursorIndexOfStartPoint)) {
            _tmpStartPoint = null;
          } else {
            _tmpStartPoint = _cursor.getString(_cursorIndexOfStartPoint);
          }
          _item_1.setStartPoint(_tmpStartPoint);
          final String _tmpEndPoint;
          if (_cursor.isNull(_cursorIndexOfEndPoint)) {
            _tmpEndPoint = null;
          } else {
            _tmpEndPoint = _cursor.getString(_cursorIndexOfEndPoint);
          }
          _item_1.setEndPoint(_tmpEndPoint);
          final Integer _tmpMargin;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmpMargin = null;
          } else {
            _tmpMargin = _cursor.getInt(_cursorIndexOfMargin);
          }
          _item_1.setMargin(_tmpMargin);
          final String _tmpAction;
          if (_cursor.isNull(_cursorIndexOfAction)) {
            _tmpAction = null;
          } else {
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
          }
          _item_1.setAction(_tmpAction);
          _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _item_1.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
          _item_1.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
          final Long _tmpDeleteTime;
          if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
            _tmpDeleteTime = null;
          } else {
            _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
          }
          _item_1.setDeleteTime(_tmpDeleteTime);
          final Integer _tmpSortIndex;
          if (_cursor.isNull(_cursorIndexOfSortIndex)) {
            _tmpSortIndex = null;
          } else {
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
          }
          _item_1.setSortIndex(_tmpSortIndex);
          // This is the last of the eight helpers each paging mapper calls. Once it returns, all
          // eight maps are filled and the build loop can read them.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
