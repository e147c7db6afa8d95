/*
 * Stores, updates, soft-deletes and reads BackgroundEntity rows through a Room database, one set
 * of rows per widgetEntityId. The constructor builds three reusable statement holders once: an
 * insert-or-replace adapter, an update adapter that matches rows by id, and a shared statement
 * that marks a widget's rows as deleted. The blocking methods first assert that the caller is not
 * inside a coroutine transaction, then open their own transaction. The async methods pass the same
 * body to CoroutinesRoom.execute with a Continuation. Every write calls setTransactionSuccessful
 * only after its statement returns, so a failing batch is rolled back by endTransaction in the
 * finally block.
 */
package com.draravik.dorawidget.database.data;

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
 * Each write method here opens and ends its own transaction on __db, so callers don't need to wrap
 * single calls. Nested calls join any transaction the caller already holds.
 */
public final class BackgroundDao_Impl implements BackgroundDao {
    /**
     * The database that every statement compiles against and whose transaction calls bracket each
     * write.
     */
    private final RoomDatabase __db;
    /**
     * Reused by every insert overload. Because the SQL is INSERT OR REPLACE, a row that conflicts
     * on a unique constraint is replaced instead of making the insert fail.
     */
    private final EntityInsertionAdapter<BackgroundEntity> __insertionAdapterOfBackgroundEntity;
    /**
     * Acquired for each delete call and released afterwards, so one compiled statement can be
     * shared between calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    /**
     * Reused by every update overload. It runs one UPDATE per entity and matches each row by its
     * id.
     */
    private final EntityDeletionOrUpdateAdapter<BackgroundEntity> __updateAdapterOfBackgroundEntity;

    public BackgroundDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfBackgroundEntity = new EntityInsertionAdapter<BackgroundEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // The fourteen placeholders are numbered 1 to 14 in this column order, and bind
                // must use exactly the same indices. Adding a column means changing both the SQL
                // and bind.
                return "INSERT OR REPLACE INTO `BackgroundEntity` (`id`,`widgetEntityId`,`image`,`shape`,`cornerRadius`,`solidColor`,`strokeWidth`,`strokeColor`,`alpha`,`status`,`createTime`,`updateTime`,`deleteTime`,`sortIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BackgroundEntity entity) {
                // Nullable fields are written as SQL NULL when absent. Skipping bindNull would
                // leave a value bound from the previous entity in the reused statement.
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
                if (entity.getImage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getImage());
                }
                if (entity.getShape() == null) {
                    statement.bindNull(4);
                } else {
                    // Integer-typed fields are stored as SQLite INTEGER via intValue widened to
                    // long. For example, a shape of 2 is stored as 2.
                    statement.bindLong(4, entity.getShape().intValue());
                }
                if (entity.getCornerRadius() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getCornerRadius().intValue());
                }
                if (entity.getSolidColor() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getSolidColor().intValue());
                }
                if (entity.getStrokeWidth() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getStrokeWidth().intValue());
                }
                if (entity.getStrokeColor() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getStrokeColor().intValue());
                }
                if (entity.getAlpha() == null) {
                    statement.bindNull(9);
                } else {
                    // Alpha is a Float widened to double for a REAL column. query reads it back
                    // with getFloat, so it returns to float precision.
                    statement.bindDouble(9, entity.getAlpha().floatValue());
                }
                // Status, createTime and updateTime are bound with no null check, so these three
                // columns are always written as numbers.
                statement.bindLong(10, entity.getStatus());
                statement.bindLong(11, entity.getCreateTime());
                statement.bindLong(12, entity.getUpdateTime());
                if (entity.getDeleteTime() == null) {
                    statement.bindNull(13);
                } else {
                    // deleteTime stays NULL until the delete statement stamps it.
                    statement.bindLong(13, entity.getDeleteTime().longValue());
                }
                if (entity.getSortIndex() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getSortIndex().intValue());
                }
            }
        };
        this.__updateAdapterOfBackgroundEntity = new EntityDeletionOrUpdateAdapter<BackgroundEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // Parameters 1 to 14 set every column, including id itself, and the fifteenth
                // parameter selects the row by its current id. OR ABORT means a constraint
                // conflict aborts this statement and throws instead of replacing rows.
                return "UPDATE OR ABORT `BackgroundEntity` SET `id` = ?,`widgetEntityId` = ?,`image` = ?,`shape` = ?,`cornerRadius` = ?,`solidColor` = ?,`strokeWidth` = ?,`strokeColor` = ?,`alpha` = ?,`status` = ?,`createTime` = ?,`updateTime` = ?,`deleteTime` = ?,`sortIndex` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BackgroundEntity entity) {
                // Bindings 1 to 14 must stay identical to the insertion adapter's, because both
                // statements list the columns in the same order.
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
                if (entity.getImage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getImage());
                }
                if (entity.getShape() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getShape().intValue());
                }
                if (entity.getCornerRadius() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getCornerRadius().intValue());
                }
                if (entity.getSolidColor() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getSolidColor().intValue());
                }
                if (entity.getStrokeWidth() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getStrokeWidth().intValue());
                }
                if (entity.getStrokeColor() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getStrokeColor().intValue());
                }
                if (entity.getAlpha() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, entity.getAlpha().floatValue());
                }
                statement.bindLong(10, entity.getStatus());
                statement.bindLong(11, entity.getCreateTime());
                statement.bindLong(12, entity.getUpdateTime());
                if (entity.getDeleteTime() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getDeleteTime().longValue());
                }
                if (entity.getSortIndex() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getSortIndex().intValue());
                }
                // The WHERE parameter binds the same id again. With a null id the clause becomes
                // id = NULL, which matches no row, so the update silently changes nothing.
                if (entity.getId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getId());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // A soft delete: every row of the widget gets status 1 and the given deleteTime,
                // but no row is removed. query does not filter on status, so these rows are still
                // returned afterwards.
                return "UPDATE BackgroundEntity set status = 1, deleteTime = ? WHERE widgetEntityId = ?";
            }
        };
    }

    @Override
    public Object insertAsync(final BackgroundEntity[] entity, Continuation<? super Unit> continuation) {
        // Passing true makes Room run the callable inside a transaction on its write dispatcher.
        // Under the Kotlin coroutine convention, the Object returned is either Unit or the
        // suspension marker.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit begin, setTransactionSuccessful and end calls make the batch
                // all-or-nothing. If insert throws partway through an array, endTransaction rolls
                // back the rows already written.
                BackgroundDao_Impl.this.__db.beginTransaction();
                try {
                    BackgroundDao_Impl.this.__insertionAdapterOfBackgroundEntity.insert(entity);
                    BackgroundDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BackgroundDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Same as the array overload, but it takes a list. An empty list opens and commits a
     * transaction that writes nothing.
     */
    @Override
    public Object insertAsync(final List<? extends BackgroundEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                BackgroundDao_Impl.this.__db.beginTransaction();
                try {
                    BackgroundDao_Impl.this.__insertionAdapterOfBackgroundEntity.insert(list);
                    BackgroundDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BackgroundDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * assertNotSuspendingTransaction makes Room reject a blocking call made from inside a
     * coroutine-based transaction, where it could deadlock the connection. After that check, the
     * varargs are inserted in one transaction.
     */
    @Override
    public void insertSync(BackgroundEntity... entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBackgroundEntity.insert(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * This list version of insertSync performs the same check and runs the same single-transaction
     * insert.
     */
    @Override
    public void insertSync(List<? extends BackgroundEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBackgroundEntity.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Has the same body as insertAsync(List). Both run the insertion adapter over the list in one
     * transaction.
     */
    @Override
    public Object insertListAsync(final List<? extends BackgroundEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                BackgroundDao_Impl.this.__db.beginTransaction();
                try {
                    BackgroundDao_Impl.this.__insertionAdapterOfBackgroundEntity.insert(list);
                    BackgroundDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BackgroundDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Has the same body as insertSync(List).
     */
    @Override
    public void insertListSync(List<? extends BackgroundEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBackgroundEntity.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * handleMultiple runs the UPDATE once per entity and adds up the affected row counts, which is
     * discarded here. An entity whose id has no row updates nothing and raises no error.
     */
    @Override
    public void updateSync(BackgroundEntity... entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfBackgroundEntity.handleMultiple(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * This list version of updateSync does the same: one transaction, with one UPDATE per element.
     */
    @Override
    public void updateListSync(List<? extends BackgroundEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfBackgroundEntity.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * This is the suspending version of updateSync for an array. The callable runs the update
     * adapter inside the same begin, success and end sequence.
     */
    @Override
    public Object updateAsync(final BackgroundEntity[] entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                BackgroundDao_Impl.this.__db.beginTransaction();
                try {
                    BackgroundDao_Impl.this.__updateAdapterOfBackgroundEntity.handleMultiple(entity);
                    BackgroundDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BackgroundDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * This is the suspending version of updateListSync. An exception in any element's update rolls
     * back the whole list.
     */
    @Override
    public Object updateListAsync(final List<? extends BackgroundEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                BackgroundDao_Impl.this.__db.beginTransaction();
                try {
                    BackgroundDao_Impl.this.__updateAdapterOfBackgroundEntity.handleMultiple(list);
                    BackgroundDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BackgroundDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Soft-deletes every row for widgetEntityId by running the shared UPDATE. For example,
     * delete("w1", 5000L) sets status to 1 and deleteTime to 5000 on each row whose widgetEntityId
     * is "w1". A null widgetEntityId binds NULL, and since widgetEntityId = NULL is never true, no
     * row changes.
     */
    @Override
    public void delete(String widgetEntityId, long deleteTime) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a new one if it is already in use.
        // The statement must go back through release, which happens in the finally block.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, deleteTime);
        if (widgetEntityId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, widgetEntityId);
        }
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows changed. It is ignored, so deleting a
            // widget with no rows is not reported.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release comes after endTransaction, in the finally block, so the statement returns
            // to the holder even when the update throws.
            this.__preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * Performs the same soft delete as delete, but it acquires and binds the statement inside the
     * callable. That way the binding happens on the thread that executes it.
     */
    @Override
    public Object deleteAsync(final String widgetEntityId, final long deleteTime, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = BackgroundDao_Impl.this.__preparedStmtOfDelete.acquire();
                _stmt.bindLong(1, deleteTime);
                if (widgetEntityId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, widgetEntityId);
                }
                BackgroundDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    BackgroundDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BackgroundDao_Impl.this.__db.endTransaction();
                    // As in delete, the shared statement is returned whether the update succeeds
                    // or throws.
                    BackgroundDao_Impl.this.__preparedStmtOfDelete.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Returns one row for the widget, or null when none exists. LIMIT 1 comes with no ORDER BY, so
     * if several rows share widgetEntityId, which one is returned is not defined. Rows marked
     * deleted with status 1 are included.
     */
    @Override
    public BackgroundEntity query(String widgetEntityId) {
        BackgroundEntity _result;
        // Takes a pooled query object sized for one argument. The finally block gives it back with
        // release after the cursor is closed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BackgroundEntity WHERE widgetEntityId = ? LIMIT 1", 1);
        if (widgetEntityId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, widgetEntityId);
        }
        this.__db.assertNotSuspendingTransaction();
        // The two trailing arguments ask DBUtil not to copy the cursor and pass no cancellation
        // signal. The cursor is read directly and has to be closed here.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, so the column order of SELECT * does
            // not matter. A missing column throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfWidgetEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetEntityId");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
            int _cursorIndexOfCornerRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerRadius");
            int _cursorIndexOfSolidColor = CursorUtil.getColumnIndexOrThrow(_cursor, "solidColor");
            int _cursorIndexOfStrokeWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeWidth");
            int _cursorIndexOfStrokeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeColor");
            int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
            int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
            // On an empty result moveToFirst returns false, and the method returns null without
            // reading any column.
            if (_cursor.moveToFirst()) {
                // The isNull checks keep SQL NULL as a Java null instead of letting getString,
                // getInt or getFloat supply a default value.
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                String _tmpWidgetEntityId = _cursor.isNull(_cursorIndexOfWidgetEntityId) ? null : _cursor.getString(_cursorIndexOfWidgetEntityId);
                String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                Integer _tmpShape = _cursor.isNull(_cursorIndexOfShape) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShape));
                Integer _tmpCornerRadius = _cursor.isNull(_cursorIndexOfCornerRadius) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCornerRadius));
                Integer _tmpSolidColor = _cursor.isNull(_cursorIndexOfSolidColor) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSolidColor));
                Integer _tmpStrokeWidth = _cursor.isNull(_cursorIndexOfStrokeWidth) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStrokeWidth));
                Integer _tmpStrokeColor = _cursor.isNull(_cursorIndexOfStrokeColor) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStrokeColor));
                Float _tmpAlpha = _cursor.isNull(_cursorIndexOfAlpha) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfAlpha));
                // The first nine columns go into the constructor, and the remaining five are set
                // afterwards through setters.
                _result = new BackgroundEntity(_tmpId, _tmpWidgetEntityId, _tmpImage, _tmpShape, _tmpCornerRadius, _tmpSolidColor, _tmpStrokeWidth, _tmpStrokeColor, _tmpAlpha);
                // Status, createTime and updateTime are read with no isNull check, which matches
                // the insert and update paths that always write them.
                _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                _result.setDeleteTime(_cursor.isNull(_cursorIndexOfDeleteTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeleteTime)));
                _result.setSortIndex(_cursor.isNull(_cursorIndexOfSortIndex) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSortIndex)));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, and both steps run even if
            // reading a column throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because no column here needs a Room TypeConverter. Every field maps
     * directly to a String, Integer, Float, Long or primitive column.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
