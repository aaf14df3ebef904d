package app.data.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.data.model3.Bookmark;
import o0OoOOo0.o0Oo0O0O.o00oOoO_2;
import o0OoOOo0.o0Oo0O0O.o0Oo0O0O_2;
import o0OoOOo0.o0Oo0O0O.ooOOo0Oo_2;
import o0OoOOo0.oooOooOo.o00OOOO0.o0oo0ooo;

public final class VisitDaoImpl implements BookmarkDao {
  public final RoomDatabase __db;

  public final o00oOoO_2<Bookmark> __insertionAdapterOfBookmark;

  public final o0Oo0O0O_2 __preparedStmtOfDeleteById;

  public VisitDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new o00oOoO_2<Bookmark>(__db) {
      @Override
      public String oooO00o0() {
        final String _query = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 14);
        return _query;
      }

      @Override
      public void o0o0o00O(final o0oo0ooo statement, final Bookmark value) {
        statement.oooOooOo(1, value.rowId);
        if (value.title == null) {
          statement.ooO0OO0O(2);
        } else {
          statement.o0O0oOO(2, value.title);
        }
        if (value.folderId == null) {
          statement.ooO0OO0O(3);
        } else {
          statement.oooOooOo(3, value.folderId);
        }
        if (value.path == null) {
          statement.ooO0OO0O(4);
        } else {
          statement.o0O0oOO(4, value.path);
        }
        if (value.position == null) {
          statement.ooO0OO0O(5);
        } else {
          statement.oooOooOo(5, value.position);
        }
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteById = new o0Oo0O0O_2(__db) {
      @Override
      public String oooO00o0() {
        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 2);
        final String _query = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 251);
        return _query;
      }
    };
  }

  @Override
  public long insert(final Bookmark bookmark) {
    __db.oo0O00O0();
    __db.o00OOOO0();
    __db.oOOooo0o();
    long _result;
    try {
      final o0oo0ooo _stmt = __insertionAdapterOfBookmark.o00OOOO0();
      try {
        __insertionAdapterOfBookmark.o0o0o00O(_stmt, bookmark);
        _result = _stmt.ooO0o0Oo();
      } catch (Throwable e) {
        __insertionAdapterOfBookmark.ooo0oooO(_stmt);
        throw e;
      }
      // hand the shared statement back to the adapter
      if (_stmt == __insertionAdapterOfBookmark.oooO00o0) {
        __insertionAdapterOfBookmark.o00OOOO0_4.set(false);
      }
      __db.oO0Oooo();
    } finally {
      __db.oOO000o0();
    }
    return _result;
  }

  @Override
  public LiveData<List<Bookmark>> observeAll() {
    final String _sql = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 138);
    final ooOOo0Oo_2 _statement = ooOOo0Oo_2.oOOooo0o(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 36), 0);
    return __db.o0o0o00O_4.oo0O00O0(new String[]{}, false, new Callable<List<Bookmark>>() {
      @Override
      public List<Bookmark> call() throws Exception {
        final Cursor _cursor = o0OoOOo0.o0Oo0O0O.o0OO0o0o.oo0O00O0.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 199));
          final int _cursorIndexOfTitle = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 36));
          final int _cursorIndexOfFolderId = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 160));
          final int _cursorIndexOfPath = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 248));
          final int _cursorIndexOfPosition = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 30));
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
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Bookmark> loadAll() {
    final String _sql = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 17);
    final ooOOo0Oo_2 _statement = ooOOo0Oo_2.oOOooo0o(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 239), 0);
    __db.oo0O00O0();
    final Cursor _cursor = o0OoOOo0.o0Oo0O0O.o0OO0o0o.oo0O00O0.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 102));
      final int _cursorIndexOfTitle = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 163));
      final int _cursorIndexOfFolderId = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 226));
      final int _cursorIndexOfPath = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 62));
      final int _cursorIndexOfPosition = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 129));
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
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Bookmark>> observeByFolder(final String folder) {
    final String _sql = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 117);
    final ooOOo0Oo_2 _statement = ooOOo0Oo_2.oOOooo0o(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 242), 1);
    _statement.o0O0oOO(1, folder);
    return __db.o0o0o00O_4.oo0O00O0(new String[]{}, false, new Callable<List<Bookmark>>() {
      @Override
      public List<Bookmark> call() throws Exception {
        final Cursor _cursor = o0OoOOo0.o0Oo0O0O.o0OO0o0o.oo0O00O0.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 166));
          final int _cursorIndexOfTitle = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 99));
          final int _cursorIndexOfFolderId = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 140));
          final int _cursorIndexOfPath = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 138));
          final int _cursorIndexOfPosition = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 1));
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
    __db.oo0O00O0();
    final o0oo0ooo _stmt = __preparedStmtOfDeleteById.o00OOOO0();
    _stmt.oooOooOo(1, id);
    __db.o00OOOO0();
    __db.oOOooo0o();
    try {
      _stmt.oOOO0ooo();
      __db.oO0Oooo();
    } finally {
      __db.oOO000o0();
      // hand the shared statement back to the prepared statement holder
      if (_stmt == __preparedStmtOfDeleteById.oooO00o0) {
        __preparedStmtOfDeleteById.o00OOOO0_4.set(false);
      }
    }
  }
}
