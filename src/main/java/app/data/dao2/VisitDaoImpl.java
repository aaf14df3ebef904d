/*
 * Stores and reads Bookmark rows through a Room database: insert and deleteById write inside a
 * transaction, while loadAll, observeAll and observeByFolder run a query and map each cursor row
 * into a Bookmark. The insertion adapter and the shared delete statement are built once in the
 * constructor and reused by every call. The two observing methods hand a Callable to the
 * invalidation tracker, which runs it when the returned LiveData needs a list, and they release
 * their query object only when that Callable is finalized. SQL text and column names come from
 * calls to static helpers rather than from literals.
 */
package app.data.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.data.model3.Bookmark;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every field is assigned once in the constructor and then shared by all methods, so one instance
 * serves any number of calls.
 */
public final class VisitDaoImpl implements BookmarkDao {
  public final RoomDatabase __db;

  /**
   * Binds a Bookmark's five values to placeholders 1 to 5 of the insert statement, in the order
   * rowId, title, folderId, path, position.
   */
  public final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  /**
   * A single compiled delete statement that deleteById acquires and must release on every call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public VisitDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // The string returned here is the SQL the adapter compiles; it must expose exactly the
        // five placeholders that bind fills below.
        final String _query = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 14);
        return _query;
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Bookmark value) {
        // rowId is a primitive and always bound as a number; the four nullable fields go through
        // isNull-style checks because bindString and bindLong need non-null values. For
        // Bookmark(7, "Docs", null, "/a", 3) the binds are 7, 'Docs', NULL, '/a', 3.
        statement.bindLong(1, value.getRowId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getFolderId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getFolderId());
        }
        if (value.getPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPath());
        }
        if (value.getPosition() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getPosition());
        }
      }
    };
    new AtomicBoolean(false);
    // The SQL returned by createQuery needs one placeholder, which deleteById fills with the id.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 2);
        final String _query = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 251);
        return _query;
      }
    };
  }

  @Override
  public long insert(final Bookmark bookmark) {
    // Both checks throw if the call comes from a suspending transaction or from the main thread,
    // so callers must invoke insert from a background thread.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    // The insert only commits if setTransactionSuccessful is reached; if insertAndReturnId throws,
    // endTransaction in the finally block rolls the work back.
    __db.beginTransaction();
    long _result;
    try {
      // Returns the row id SQLite reports for the inserted row.
      _result = __insertionAdapterOfBookmark.insertAndReturnId(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public LiveData<List<Bookmark>> observeAll() {
    final String _sql = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 138);
    // Acquired with zero arguments, so nothing is bound; the same query object is reused each time
    // the Callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 36), 0);
    // The Callable is not run here; Room runs it off the caller's thread when the LiveData is
    // active, and the result is posted to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<Bookmark>>() {
      @Override
      public List<Bookmark> call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws IllegalArgumentException if the result lacks that column, so the
          // query's column names must match these exactly.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 199));
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 36));
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 160));
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 248));
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 30));
          // Presized to the row count; an empty result yields an empty list, never null.
          final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bookmark _item;
            final long _tmpRowId;
            // Read without a null check, so a NULL rowId would arrive as 0.
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            final String _tmpTitle;
            // isNull is checked first because getLong and getString cannot signal NULL; getLong
            // would return 0 and make a missing value look like a real 0.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpFolderId;
            if (_cursor.isNull(_cursorIndexOfFolderId)) {
              _tmpFolderId = null;
            } else {
              _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            }
            _item = new Bookmark(_tmpRowId,_tmpTitle,_tmpFolderId,_tmpPath,_tmpPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object stays alive because the Callable may
          // run again for later refreshes.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query object once the Callable itself is garbage collected, which is
        // the only point where no further runs can happen.
        _statement.release();
      }
    });
  }

  @Override
  public List<Bookmark> loadAll() {
    final String _sql = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 17);
    // Runs synchronously on the caller's thread and returns the full list at once; the mapping
    // below matches the one in observeAll.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 239), 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 102));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 163));
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 226));
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 62));
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 129));
      final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Bookmark _item;
        final long _tmpRowId;
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpFolderId;
        if (_cursor.isNull(_cursorIndexOfFolderId)) {
          _tmpFolderId = null;
        } else {
          _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final Long _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        }
        _item = new Bookmark(_tmpRowId,_tmpTitle,_tmpFolderId,_tmpPath,_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing in finally, after closing the cursor, returns the pooled query even when a
      // column lookup or mapping throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Bookmark>> observeByFolder(final String folder) {
    final String _sql = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 117);
    // The folder is bound to placeholder 1 once, before the LiveData is created, so every later
    // run of the Callable uses that same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 242), 1);
    _statement.bindString(1, folder);
    return __db.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<Bookmark>>() {
      @Override
      public List<Bookmark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup and row mapping repeat observeAll, including the isNull checks that keep
          // NULL distinct from 0.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 166));
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 99));
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 140));
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 138));
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 1));
          final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bookmark _item;
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpFolderId;
            if (_cursor.isNull(_cursorIndexOfFolderId)) {
              _tmpFolderId = null;
            } else {
              _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            }
            _item = new Bookmark(_tmpRowId,_tmpTitle,_tmpFolderId,_tmpPath,_tmpPosition);
            _result.add(_item);
          }
          // Each run builds a new list, so observers receive a fresh instance rather than a
          // mutated one.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it has to be released in the finally block
    // so the next call can take it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    // Binding happens before the main-thread check, so a call on the main thread throws after the
    // statement is acquired; the finally block still returns it.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so deleting an id that does not exist commits without
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before the statement is released; without a successful flag the
      // delete is rolled back.
      __db.endTransaction();
      // hand the shared statement back to the prepared statement holder
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }
}
