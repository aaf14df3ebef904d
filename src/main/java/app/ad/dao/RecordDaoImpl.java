/*
 * Reads rows from a Room database and turns each row into a RecordDetail, through three query
 * methods: one with no arguments and two that take a list of strings. For the list methods, the
 * strings are bound to a run of ? placeholders appended to the query text. Each method follows the
 * same path: build the SQL text, acquire a pooled RoomSQLiteQuery, bind any arguments, run it
 * through DBUtil.query, resolve ten column indices by name, then read the cursor row by row. The
 * only shared state is the RoomDatabase given to the constructor. SQL NULL stays Java null in
 * every column, and the cursor and statement are released in a finally block whether the read
 * succeeds or throws.
 */
package app.ad.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.util.text.codec.lookup.ResourceLookup;
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper;
import app.db.entity.RecordDetail;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;
import core.text.StringDecoder;
import androidx.room.util.CursorUtil;

/**
 * Implements RecordQuery with synchronous calls: each method runs its query on the calling thread
 * and returns a fully built list.
 */
public final class RecordDaoImpl implements RecordQuery {
  /**
   * Database that every query goes through; set once in the constructor and shared by all three
   * methods.
   */
  public final RoomDatabase db;

  public RecordDaoImpl(RoomDatabase db) {this.db = db;}

  /**
   * Returns every row the no-argument query yields, in cursor order; an empty result gives an
   * empty list, never null.
   */
  @Override
  public List<RecordDetail> findAll() {
    // decoded value is not used
    StringDecoder.decode(new byte[]{}, 17);
    // The query text is produced at runtime by StringDecoder; this query takes no bind arguments,
    // hence the count of 0 on the next line.
    final String _sql = StringDecoder.decode(new byte[]{}, 72);
    // acquire hands out a pooled query object sized for the given argument count; it must be
    // returned with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard that throws if this blocking call comes from a coroutine context inherited from
    // a suspending transaction.
    db.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor into memory first, and null means no cancellation
    // signal, so the returned cursor reads from the database and must be closed.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are resolved once by name, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is not in the result, which aborts the read but still
      // runs the finally block.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 190));
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, ResourceLookup.decode(new byte[]{}, 227));
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 147));
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, ResourceLookup.decode(new byte[]{}, 37));
      final int _cursorIndexOfProcessSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 162));
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 92));
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 17));
      final int _cursorIndexOfImgContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 224));
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, ResourceLookup.decode(new byte[]{}, 94));
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 216));
      // getCount sizes the list up front, so adding one item per row never needs a resize.
      final List<RecordDetail> _result = new ArrayList<RecordDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordDetail _item;
        final Long _tmpId;
        // Each column is checked with isNull before reading, because getLong and getInt return
        // primitives and cannot report NULL; the check keeps a NULL id as null rather than a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpWordId;
        if (_cursor.isNull(_cursorIndexOfWordId)) {
          _tmpWordId = null;
        } else {
          _tmpWordId = _cursor.getString(_cursorIndexOfWordId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final Integer _tmpPage_count;
        if (_cursor.isNull(_cursorIndexOfPageCount)) {
          _tmpPage_count = null;
        } else {
          _tmpPage_count = _cursor.getInt(_cursorIndexOfPageCount);
        }
        final Integer _tmpProcess_success;
        if (_cursor.isNull(_cursorIndexOfProcessSuccess)) {
          _tmpProcess_success = null;
        } else {
          _tmpProcess_success = _cursor.getInt(_cursorIndexOfProcessSuccess);
        }
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final String _tmpImgContent;
        if (_cursor.isNull(_cursorIndexOfImgContent)) {
          _tmpImgContent = null;
        } else {
          _tmpImgContent = _cursor.getString(_cursorIndexOfImgContent);
        }
        final Integer _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getInt(_cursorIndexOfRemark);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        // Arguments follow a fixed order that must match RecordDetail's constructor: id, word id,
        // path, page count, process success, remarks, create time, image content, remark, label.
        // Remarks is read as a String and remark as an Integer.
        _item = new RecordDetail(_tmpId,_tmpWordId,_tmpPath,_tmpPage_count,_tmpProcess_success,_tmpRemarks,_tmpCreateTime,_tmpImgContent,_tmpRemark,_tmpLabel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, so the cursor is closed and the query object
      // goes back to the pool once per call.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows the query yields for the given word ids; the list size sets how many
   * placeholders the SQL gets, so wordIds must not be null.
   */
  @Override
  public List<RecordDetail> findByIds(List<String> wordIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(ResourceLookup.decode(new byte[]{}, 195));
    // Example: three ids make appendPlaceholders add "?,?,?", so the statement expects three bound
    // values; an empty list adds no markers and binds nothing.
    final int _inputSize = wordIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // TextHelper.decode produces the final SQL text from the prefix and placeholders gathered in
    // the builder.
    final String _sql = TextHelper.decode(new byte[]{79}, 102, _stringBuilder);
    // Only the list values are bound, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, so the first element goes to position 1 and the last to
    // position inputSize.
    int _argIndex = 1;
    for (String _item : wordIds) {
      // A null element is bound as SQL NULL rather than skipped, which keeps every later element
      // at its own position.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding is complete before this check and the query, so DBUtil.query runs a fully bound
    // statement.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // The same ten columns as findAll, resolved by name from this query's result; each name must
      // match a column the query returns or getColumnIndexOrThrow throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 139));
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, ResourceLookup.decode(new byte[]{}, 148));
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, ResourceLookup.decode(new byte[]{}, 88));
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 87));
      final int _cursorIndexOfProcessSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, ResourceLookup.decode(new byte[]{}, 32));
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 103));
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, ResourceLookup.decode(new byte[]{}, 107));
      final int _cursorIndexOfImgContent = CursorUtil.getColumnIndexOrThrow(_cursor, ResourceLookup.decode(new byte[]{}, 182));
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 26));
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, ResourceLookup.decode(new byte[]{}, 134));
      final List<RecordDetail> _result = new ArrayList<RecordDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordDetail _item_1;
        final Long _tmpId;
        // NULL handling matches findAll: isNull first, then the typed getter.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpWordId;
        if (_cursor.isNull(_cursorIndexOfWordId)) {
          _tmpWordId = null;
        } else {
          _tmpWordId = _cursor.getString(_cursorIndexOfWordId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final Integer _tmpPage_count;
        if (_cursor.isNull(_cursorIndexOfPageCount)) {
          _tmpPage_count = null;
        } else {
          _tmpPage_count = _cursor.getInt(_cursorIndexOfPageCount);
        }
        final Integer _tmpProcess_success;
        if (_cursor.isNull(_cursorIndexOfProcessSuccess)) {
          _tmpProcess_success = null;
        } else {
          _tmpProcess_success = _cursor.getInt(_cursorIndexOfProcessSuccess);
        }
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final String _tmpImgContent;
        if (_cursor.isNull(_cursorIndexOfImgContent)) {
          _tmpImgContent = null;
        } else {
          _tmpImgContent = _cursor.getString(_cursorIndexOfImgContent);
        }
        final Integer _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getInt(_cursorIndexOfRemark);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        // Built in the same argument order as findAll, so a change to RecordDetail's constructor
        // has to be mirrored in all three methods.
        _item_1 = new RecordDetail(_tmpId,_tmpWordId,_tmpPath,_tmpPage_count,_tmpProcess_success,_tmpRemarks,_tmpCreateTime,_tmpImgContent,_tmpRemark,_tmpLabel);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Released in finally as in findAll, including when the read fails after binding succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same flow as findByIds with names as the bound values; the result holds the rows the query
   * returns for them, in cursor order.
   */
  @Override
  public List<RecordDetail> findByNames(List<String> names) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // Here the query prefix comes from StringDecoder, while findByIds takes its prefix from
    // ResourceLookup; each method builds its own SQL text.
    _stringBuilder.append(StringDecoder.decode(new byte[]{}, 0));
    final int _inputSize = names.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The placeholders appended above are part of the builder passed in, so their count must equal
    // the number of binds that follow.
    final String _sql = TextHelper.decode(new byte[]{-59, -27}, 236, _stringBuilder);
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Example: names ["a", null] binds "a" at position 1 and NULL at position 2, with an argument
    // count of 2.
    for (String _item : names) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    db.assertNotSuspendingTransaction();
    // The cursor is opened only after every name is bound; from here on the finally block owns
    // closing it.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, ResourceLookup.decode(new byte[]{}, 210));
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 29));
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 178));
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 237));
      final int _cursorIndexOfProcessSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, ResourceLookup.decode(new byte[]{}, 239));
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, ResourceLookup.decode(new byte[]{}, 19));
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, ResourceLookup.decode(new byte[]{}, 245));
      final int _cursorIndexOfImgContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 91));
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 23));
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 236));
      // Capacity equals the row count, so an empty result allocates an empty list and the loop
      // body never runs.
      final List<RecordDetail> _result = new ArrayList<RecordDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordDetail _item_1;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpWordId;
        if (_cursor.isNull(_cursorIndexOfWordId)) {
          _tmpWordId = null;
        } else {
          _tmpWordId = _cursor.getString(_cursorIndexOfWordId);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final Integer _tmpPage_count;
        if (_cursor.isNull(_cursorIndexOfPageCount)) {
          _tmpPage_count = null;
        } else {
          _tmpPage_count = _cursor.getInt(_cursorIndexOfPageCount);
        }
        final Integer _tmpProcess_success;
        if (_cursor.isNull(_cursorIndexOfProcessSuccess)) {
          _tmpProcess_success = null;
        } else {
          _tmpProcess_success = _cursor.getInt(_cursorIndexOfProcessSuccess);
        }
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final String _tmpImgContent;
        if (_cursor.isNull(_cursorIndexOfImgContent)) {
          _tmpImgContent = null;
        } else {
          _tmpImgContent = _cursor.getString(_cursorIndexOfImgContent);
        }
        final Integer _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getInt(_cursorIndexOfRemark);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        // Each row becomes its own RecordDetail; nothing is merged or filtered, so duplicate
        // matches appear as separate items.
        _item_1 = new RecordDetail(_tmpId,_tmpWordId,_tmpPath,_tmpPage_count,_tmpProcess_success,_tmpRemarks,_tmpCreateTime,_tmpImgContent,_tmpRemark,_tmpLabel);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed first and the statement released after it, the same order as the
      // other two methods.
      _cursor.close();
      _statement.release();
    }
  }
}
