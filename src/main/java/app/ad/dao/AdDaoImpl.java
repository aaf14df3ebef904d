/*
 * Looks up one stored record by a single string key through Room. A pooled statement is acquired
 * with one bound argument and run on the calling thread against the held database. The first
 * cursor row is then copied into a RecordKey whose four fields each keep SQL NULL as Java null.
 * The query text and the four column names are produced at runtime by decode calls rather than
 * written as literals. The cursor and statement are handed back in a finally block, so each call
 * leaves nothing open whether it returns or throws.
 */
package app.ad.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.db.entity.RecordKey;
import app.util.text.codec.lookup.ResourceLookup;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import support.strings.StringDecoder;
public final class AdDaoImpl implements RecordLookup {
    /**
     * Database every query runs against, set once by the constructor.
     */
    public final RoomDatabase __db;

    public AdDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    // Reads the first matching row, or returns null when the query yields none.
    @Override
    public RecordKey findByKey(String packageName) {
        ResourceLookup.decode(new byte[]{}, 156);
        // The acquired statement declares one bind argument, filled with packageName at index 1
        // below, since SQLite bind indexes start at 1, not 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ResourceLookup.decode(new byte[]{}, 97), 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, packageName);
        // Room check that throws if this blocking query is issued from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 235));
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 105));
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, ResourceLookup.decode(new byte[]{}, 29));
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 211));
            final RecordKey _result;
            // Only the first row is read; any further matching rows are ignored.
            if (_cursor.moveToFirst()) {
                final Long _tmpId;
                // Each column is tested for NULL first because getLong or getInt would otherwise
                // turn NULL into 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final Integer _tmpIndex;
                if (_cursor.isNull(_cursorIndexOfIndex)) {
                    _tmpIndex = null;
                } else {
                    _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                _result = new RecordKey(_tmpId, _tmpIndex, _tmpName, _tmpGroup);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
