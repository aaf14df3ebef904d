/*
 * Room data-access implementation that writes, removes and reads Stamp rows through a single
 * RoomDatabase. The constructor builds three reusable statements: an insert adapter, a delete
 * adapter and a parameterless clear statement. The write methods run one of these inside their own
 * transaction on Room's coroutine executor and return Unit. The two read methods bind a pooled
 * query, walk the cursor and map each row to a Stamp, setting the nullable rank after
 * construction. Each DAO method is a suspending call whose result is delivered through the
 * supplied Continuation.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import support.strings.StringDecoder;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PageRecordDaoImpl implements RecordDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<Stamp> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<Stamp> deletionAdapter;

    public final SharedSQLiteStatement clearStatement;

    public PageRecordDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds a Stamp into the insert statement; parameters 1 to 3 must line up with the
        // placeholders of the text createQuery returns.
        insertionAdapter = new EntityInsertionAdapter<Stamp>(database) {
            @Override
            public String createQuery() {
                return o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 130);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Stamp entity) {
                // A null rank is bound as SQL NULL, so the row is written with no rank rather than
                // a zero.
                if (entity.rank == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.rank);
                }
                statement.bindLong(2, entity.timestamp);
                statement.bindLong(3, entity.slot);
            }
        };
        // Only rank is bound into the delete statement; timestamp and slot play no part in it.
        deletionAdapter = new EntityDeletionOrUpdateAdapter<Stamp>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 181);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Stamp entity) {
                if (entity.rank == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.rank);
                }
            }
        };
        // Takes no parameters; clear borrows it with acquire and hands it back with release on
        // each call.
        clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{}, 154);
                return StringDecoder.decode(new byte[]{}, 24);
            }
        };
    }

    @Override
    public Object delete(Stamp[] stamps, Continuation<? super Unit> continuation) {
        // Passing true selects Room's transaction dispatcher for the callable, and the caller
        // suspends until it returns.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                // All entities are deleted in one transaction, so if any delete throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back every removal.
                database.beginTransaction();
                try {
                    // Bind and run the shared delete statement once per entity
                    deletionAdapter.handleMultiple(stamps);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction opens and is released on both
                // the success path and the exception path of the try block.
                final SupportSQLiteStatement stmt = clearStatement.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                Unit result;
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    database.endTransaction();
                    clearStatement.release(stmt);
                    throw e;
                }
                database.endTransaction();
                // Hand the cached statement back so it can be reused
                clearStatement.release(stmt);
                return result;
            }
        }, continuation);
    }

    @Override
    public Object insertAll(Stamp[] stamps, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                // Inserting the whole array in one transaction makes it all-or-nothing; an empty
                // array commits a transaction that writes nothing.
                database.beginTransaction();
                try {
                    // Binds and executes the shared insert statement once for each element, in
                    // array order.
                    insertionAdapter.insert(stamps);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadSince(long time, Continuation<? super List<Stamp>> continuation) {
        StringDecoder.decode(new byte[]{}, 43);
        // Pooled query with one argument slot; it is bound here on the calling thread and released
        // in the finally block below, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 125), 1);
        int _argIndex = 1;
        // time fills argument 1, the only slot this query was acquired with.
        _statement.bindLong(_argIndex, time);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Passing false runs the read on Room's query dispatcher rather than inside a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Stamp>>() {
            @Override
            public List<Stamp> call() throws Exception {
                // Columns are looked up by name, so a missing column throws
                // IllegalArgumentException before any row is read.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor,
                            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 53));
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor,
                            StringDecoder.decode(new byte[]{}, 218));
                    final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor,
                            StringDecoder.decode(new byte[]{}, 42));
                    // Sized to the cursor's row count; a query that matches nothing yields an
                    // empty list, never null.
                    final List<Stamp> _result = new ArrayList<Stamp>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Stamp _item;
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final int _tmpSlot;
                        _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
                        // The constructor takes only timestamp and slot, so rank is assigned
                        // separately below.
                        _item = new Stamp(_tmpTimestamp, _tmpSlot);
                        final Integer _tmpRank;
                        // A NULL rank column maps to a null Integer instead of getInt's 0, so an
                        // absent rank stays distinguishable from a rank of zero.
                        if (_cursor.isNull(_cursorIndexOfRank)) {
                            _tmpRank = null;
                        } else {
                            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                        }
                        _item.rank = _tmpRank;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, and both happen even when
                    // mapping throws, so the pooled RoomSQLiteQuery goes back to its pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadAll(Continuation<? super List<Stamp>> continuation) {
        StringDecoder.decode(new byte[]{}, 68);
        // Pooled query with zero argument slots, so nothing is bound before it runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 100), 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Stamp>>() {
            @Override
            public List<Stamp> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor,
                            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 100));
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor,
                            StringDecoder.decode(new byte[]{}, 72));
                    final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor,
                            StringDecoder.decode(new byte[]{}, 189));
                    // The mapping matches loadSince: each row becomes a Stamp, with rank null
                    // wherever the column is NULL.
                    final List<Stamp> _result = new ArrayList<Stamp>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Stamp _item;
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final int _tmpSlot;
                        _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
                        _item = new Stamp(_tmpTimestamp, _tmpSlot);
                        final Integer _tmpRank;
                        if (_cursor.isNull(_cursorIndexOfRank)) {
                            _tmpRank = null;
                        } else {
                            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                        }
                        _item.rank = _tmpRank;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The query is released here, inside the callable, rather than by the caller
                    // once the list is returned.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
