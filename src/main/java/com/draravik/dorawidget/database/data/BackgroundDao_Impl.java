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
 * Room DAO for BackgroundEntity. Every write runs in a transaction, and removal is done through
 * status and deleteTime instead of row deletion.
 */
public final class BackgroundDao_Impl implements BackgroundDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<BackgroundEntity> __insertionAdapterOfBackgroundEntity;
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final EntityDeletionOrUpdateAdapter<BackgroundEntity> __updateAdapterOfBackgroundEntity;

    /**
     * All three statements are bound to the same database, so they share its transactions and
     * locking.
     */
    public BackgroundDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfBackgroundEntity = new EntityInsertionAdapter<BackgroundEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // On a constraint conflict, REPLACE deletes the clashing row and writes this one
                // in its place. Inserting an entity with an existing key therefore overwrites
                // every column, including status and deleteTime.
                return "INSERT OR REPLACE INTO `BackgroundEntity` (`id`,`widgetEntityId`,`image`,`shape`,`cornerRadius`,`solidColor`,`strokeWidth`,`strokeColor`,`alpha`,`status`,`createTime`,`updateTime`,`deleteTime`,`sortIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BackgroundEntity backgroundEntity) {
                if (backgroundEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, backgroundEntity.getId());
                }
                if (backgroundEntity.getWidgetEntityId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, backgroundEntity.getWidgetEntityId());
                }
                if (backgroundEntity.getImage() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, backgroundEntity.getImage());
                }
                if (backgroundEntity.getShape() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    // Integer fields are stored as SQLite integers through bindLong. A null field
                    // becomes SQL NULL rather than 0.
                    supportSQLiteStatement.bindLong(4, backgroundEntity.getShape().intValue());
                }
                if (backgroundEntity.getCornerRadius() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, backgroundEntity.getCornerRadius().intValue());
                }
                if (backgroundEntity.getSolidColor() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, backgroundEntity.getSolidColor().intValue());
                }
                if (backgroundEntity.getStrokeWidth() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, backgroundEntity.getStrokeWidth().intValue());
                }
                if (backgroundEntity.getStrokeColor() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, backgroundEntity.getStrokeColor().intValue());
                }
                if (backgroundEntity.getAlpha() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    // The Float is widened to double for SQLite. 0.5f stores as exactly 0.5, and
                    // 0.1f stores as 0.10000000149011612. Reading the column back with getFloat
                    // returns the original float.
                    supportSQLiteStatement.bindDouble(9, backgroundEntity.getAlpha().floatValue());
                }
                // status, createTime and updateTime are bound unconditionally, with no null
                // branch, so these three columns are always written with a value.
                supportSQLiteStatement.bindLong(10, backgroundEntity.getStatus());
                supportSQLiteStatement.bindLong(11, backgroundEntity.getCreateTime());
                supportSQLiteStatement.bindLong(12, backgroundEntity.getUpdateTime());
                if (backgroundEntity.getDeleteTime() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindLong(13, backgroundEntity.getDeleteTime().longValue());
                }
                if (backgroundEntity.getSortIndex() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindLong(14, backgroundEntity.getSortIndex().intValue());
                }
            }
        };
        this.__updateAdapterOfBackgroundEntity = new EntityDeletionOrUpdateAdapter<BackgroundEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // The SET list binds all 14 columns, and a 15th placeholder in the WHERE clause is
                // matched on id. An entity whose id has no row updates nothing and raises no
                // error. A constraint conflict aborts the statement, and the enclosing transaction
                // then rolls back.
                return "UPDATE OR ABORT `BackgroundEntity` SET `id` = ?,`widgetEntityId` = ?,`image` = ?,`shape` = ?,`cornerRadius` = ?,`solidColor` = ?,`strokeWidth` = ?,`strokeColor` = ?,`alpha` = ?,`status` = ?,`createTime` = ?,`updateTime` = ?,`deleteTime` = ?,`sortIndex` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BackgroundEntity backgroundEntity) {
                if (backgroundEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, backgroundEntity.getId());
                }
                if (backgroundEntity.getWidgetEntityId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, backgroundEntity.getWidgetEntityId());
                }
                if (backgroundEntity.getImage() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, backgroundEntity.getImage());
                }
                if (backgroundEntity.getShape() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, backgroundEntity.getShape().intValue());
                }
                if (backgroundEntity.getCornerRadius() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, backgroundEntity.getCornerRadius().intValue());
                }
                if (backgroundEntity.getSolidColor() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, backgroundEntity.getSolidColor().intValue());
                }
                if (backgroundEntity.getStrokeWidth() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, backgroundEntity.getStrokeWidth().intValue());
                }
                if (backgroundEntity.getStrokeColor() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, backgroundEntity.getStrokeColor().intValue());
                }
                if (backgroundEntity.getAlpha() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindDouble(9, backgroundEntity.getAlpha().floatValue());
                }
                supportSQLiteStatement.bindLong(10, backgroundEntity.getStatus());
                supportSQLiteStatement.bindLong(11, backgroundEntity.getCreateTime());
                supportSQLiteStatement.bindLong(12, backgroundEntity.getUpdateTime());
                if (backgroundEntity.getDeleteTime() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindLong(13, backgroundEntity.getDeleteTime().longValue());
                }
                if (backgroundEntity.getSortIndex() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindLong(14, backgroundEntity.getSortIndex().intValue());
                }
                // The id is bound a second time, for the WHERE clause. This binding has to stay at
                // index 15, after the 14 SET values. With a null id the clause becomes `id` =
                // NULL, which is never true in SQL, so the update is a no-op.
                if (backgroundEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, backgroundEntity.getId());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // This is a soft delete. Rows are never removed: every row whose widgetEntityId
                // matches gets status 1 and the given deleteTime. With deleteTime 5000 and
                // widgetEntityId "w1", all "w1" rows end up as status 1, deleteTime 5000, so one
                // call can touch many rows. The rows stay readable through query(), which does not
                // filter on status.
                return "UPDATE BackgroundEntity set status = 1, deleteTime = ? WHERE widgetEntityId = ?";
            }
        };
    }

    @Override
    public Object insertAsync(final BackgroundEntity[] backgroundEntityArr, Continuation<? super Unit> continuation) {
        // The second argument, true, runs the callable on Room's transaction executor. The caller
        // suspends until it finishes, and Unit is returned through the continuation.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The begin/success/end sequence makes the array insert all-or-nothing, as in the
                // blocking variants.
                BackgroundDao_Impl.this.__db.beginTransaction();
                try {
                    BackgroundDao_Impl.this.__insertionAdapterOfBackgroundEntity.insert(backgroundEntityArr);
                    BackgroundDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BackgroundDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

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

    @Override
    public void insertSync(BackgroundEntity... backgroundEntityArr) {
        // Synchronous methods fail fast when called on a thread that is inside a suspending Room
        // transaction, instead of opening a nested blocking transaction there.
        this.__db.assertNotSuspendingTransaction();
        // The whole batch is atomic. If any row throws, setTransactionSuccessful is skipped and
        // endTransaction rolls back the rows already written in this call.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBackgroundEntity.insert(backgroundEntityArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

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

    @Override
    public void updateSync(BackgroundEntity... backgroundEntityArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each entity is updated by its own id. Entities with no matching row are skipped
            // silently, and only a thrown exception rolls back the others.
            this.__updateAdapterOfBackgroundEntity.handleMultiple(backgroundEntityArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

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

    @Override
    public Object updateAsync(final BackgroundEntity[] backgroundEntityArr, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                BackgroundDao_Impl.this.__db.beginTransaction();
                try {
                    BackgroundDao_Impl.this.__updateAdapterOfBackgroundEntity.handleMultiple(backgroundEntityArr);
                    BackgroundDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BackgroundDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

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

    @Override
    public void delete(String widgetEntityId, long deleteTime) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction starts. It is released
        // in the finally block so the next caller can reuse it, whether or not the update throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        acquire.bindLong(1, deleteTime);
        if (widgetEntityId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, widgetEntityId);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override
    public Object deleteAsync(final String widgetEntityId, final long deleteTime, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = BackgroundDao_Impl.this.__preparedStmtOfDelete.acquire();
                acquire.bindLong(1, deleteTime);
                String str = widgetEntityId;
                if (str == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, str);
                }
                BackgroundDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    BackgroundDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BackgroundDao_Impl.this.__db.endTransaction();
                    BackgroundDao_Impl.this.__preparedStmtOfDelete.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public BackgroundEntity query(String widgetEntityId) {
        BackgroundEntity backgroundEntity;
        // Only the first matching row is read. There is no ORDER BY, so if several rows share a
        // widgetEntityId, which one comes back is not fixed. Soft-deleted rows (status 1) can be
        // returned.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BackgroundEntity WHERE widgetEntityId = ? LIMIT 1", 1);
        // A null widgetEntityId binds NULL, and "= NULL" matches no row, so query() returns null
        // for it. The same holds for delete(), which then updates nothing.
        if (widgetEntityId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, widgetEntityId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column positions are looked up by name and fail fast if the table lacks a column.
            // This keeps the reads below independent of the table's column order.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "widgetEntityId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "image");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "shape");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "cornerRadius");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "solidColor");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "strokeWidth");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "strokeColor");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "alpha");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "createTime");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "deleteTime");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "sortIndex");
            // No matching row gives a null result rather than an exception.
            if (query.moveToFirst()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                Integer valueOf = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                Integer valueOf2 = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
                Integer valueOf3 = query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6));
                Integer valueOf4 = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                Integer valueOf5 = query.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow8));
                Float valueOf6 = query.isNull(columnIndexOrThrow9) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow9));
                // The constructor takes only the first nine columns. The remaining five are
                // applied through setters afterwards, so a new column must be handled in one place
                // or the other.
                backgroundEntity = new BackgroundEntity(string, string2, string3, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6);
                backgroundEntity.setStatus(query.getInt(columnIndexOrThrow10));
                backgroundEntity.setCreateTime(query.getLong(columnIndexOrThrow11));
                backgroundEntity.setUpdateTime(query.getLong(columnIndexOrThrow12));
                // deleteTime and sortIndex keep NULL as null instead of reading it as 0.
                backgroundEntity.setDeleteTime(query.isNull(columnIndexOrThrow13) ? null : Long.valueOf(query.getLong(columnIndexOrThrow13)));
                backgroundEntity.setSortIndex(query.isNull(columnIndexOrThrow14) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow14)));
            } else {
                backgroundEntity = null;
            }
            return backgroundEntity;
        } finally {
            // The cursor is closed and the pooled query released even when reading throws.
            // Skipping release would leave the RoomSQLiteQuery out of its pool.
            query.close();
            acquire.release();
        }
    }

    /**
     * No type converters are used. Every column maps straight to a String, Integer, Float or Long
     * field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
