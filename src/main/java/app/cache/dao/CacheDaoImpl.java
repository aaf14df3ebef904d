/*
 * Implements CacheDao by running read queries against a Room database. Every method follows the
 * same path: it takes a pooled statement, binds its arguments, runs it to get a cursor, maps the
 * rows, then closes the cursor and releases the statement in a finally block. Single-row lookups
 * build one SearchEntry from a long column and six text columns, or return null when no row comes
 * back. List lookups bind a string and an int and collect the first column of every row. The only
 * shared state is the database handle, and each call must happen outside a suspending transaction.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.search.model.SearchEntry;
import app.util.text.codec.bytes.ByteStringDecoder;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import support.strings.StringDecoder;
public final class CacheDaoImpl implements CacheDao {
   /**
    * Database handle used by every query method, set once in the constructor; it is the only state
    * the methods share.
    */
   public final RoomDatabase __db;


   /**
    * Takes the database whose queries this class runs; calling any method before a usable database
    * is passed in will fail at the first query.
    */
   public CacheDaoImpl(RoomDatabase __db) {
      this.__db = __db;
   }

   @Override
   public SearchEntry latest() {
      // return value is unused
      StringDecoder.decode(new byte[]{}, 93);
      // The statement text comes from the decoder, and the second argument 0 tells the pool this
      // query has no bind parameters; the statement is returned to the pool by release in the
      // finally block.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 72), 0);
      // Room check that this blocking call is not made while a suspending transaction is in
      // progress; it runs before the query so no cursor is opened in that case.
      this.__db.assertNotSuspendingTransaction();
      // The false flag asks Room not to copy the cursor into memory, and null means no
      // cancellation signal, so the cursor stays live until closed below.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      SearchEntry _result;
      try {
         // Columns are looked up by name rather than position, so the order of columns in the
         // query's result does not matter to the mapping.
         int _longColumn = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 137));
         int _textColumn1 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 248));
         int _textColumn2 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 56));
         int _textColumn3 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 92));
         int _textColumn4 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 166));
         int _textColumn5 = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 68));
         int _textColumn6 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 54));
         // Only the first row is mapped; any further rows are ignored, and an empty result falls
         // to the else branch.
         if(_cursor.moveToFirst()) {
            // The long column is read without a null check because it fills a primitive long,
            // unlike the six text columns, which map SQL NULL to a Java null.
            long _tmpLong = _cursor.getLong(_longColumn);
            String _tmpText1 = _cursor.isNull(_textColumn1)?null:_cursor.getString(_textColumn1);
            String _tmpText2 = _cursor.isNull(_textColumn2)?null:_cursor.getString(_textColumn2);
            String _tmpText3 = _cursor.isNull(_textColumn3)?null:_cursor.getString(_textColumn3);
            String _tmpText4 = _cursor.isNull(_textColumn4)?null:_cursor.getString(_textColumn4);
            String _tmpText5 = _cursor.isNull(_textColumn5)?null:_cursor.getString(_textColumn5);
            String _tmpText6 = _cursor.isNull(_textColumn6)?null:_cursor.getString(_textColumn6);
            // The constructor argument order matches the column lookups above: the long first,
            // then text columns one to six.
            _result = new SearchEntry(_tmpLong, _tmpText1, _tmpText2, _tmpText3, _tmpText4, _tmpText5, _tmpText6);
         } else {
            _result = null;
         }
      } finally {
         // The cursor is closed before the statement is released, and both happen even if a read
         // throws, so the pooled statement can be reused by later calls.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public List<String> listBySource(String firstArg, int secondArg) {
      // return value is unused
      ByteStringDecoder.decode(new byte[]{}, 174);
      // Acquired with room for 2 parameters; the bind indexes below are 1-based, so index 1 takes
      // the string and index 2 the int.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 80), 2);
      _statement.bindString(1, firstArg);
      // The int is widened to long for binding, so a value such as 20 is bound as 20L.
      _statement.bindLong(2, secondArg);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList<String> items;
      try {
         // The list is presized to the cursor's row count, so a result of, say, 15 rows fills it
         // without regrowing; an empty result returns an empty list, never null.
         ArrayList<String> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _item;
            // Only column 0 is read on each row, and a NULL there is kept as a null entry rather
            // than skipped, so the list length always equals the row count.
            if(_cursor.isNull(0)) {
               _item = null;
            } else {
               _item = _cursor.getString(0);
            }

            _result.add(_item);
         }

         // The result is copied to items inside try so the finally block can free the cursor and
         // statement before the method returns it.
         items = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return items;
   }

   @Override
   public SearchEntry findByTitle(String firstArg, String secondArg) {
      // return value is unused
      StringDecoder.decode(new byte[]{}, 11);
      // Two string parameters are bound here, unlike the list lookups, which bind a string and an
      // int.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 138), 2);
      _statement.bindString(1, firstArg);
      _statement.bindString(2, secondArg);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      SearchEntry _result;
      try {
         int _longColumn = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 45));
         int _textColumn1 = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 165));
         int _textColumn2 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 245));
         int _textColumn3 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 241));
         int _textColumn4 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 115));
         int _textColumn5 = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 144));
         int _textColumn6 = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 11));
         // As in latest, a missing row gives null and only the first matching row is turned into a
         // SearchEntry.
         if(_cursor.moveToFirst()) {
            long _tmpLong = _cursor.getLong(_longColumn);
            String _tmpText1 = _cursor.isNull(_textColumn1)?null:_cursor.getString(_textColumn1);
            String _tmpText2 = _cursor.isNull(_textColumn2)?null:_cursor.getString(_textColumn2);
            String _tmpText3 = _cursor.isNull(_textColumn3)?null:_cursor.getString(_textColumn3);
            String _tmpText4 = _cursor.isNull(_textColumn4)?null:_cursor.getString(_textColumn4);
            String _tmpText5 = _cursor.isNull(_textColumn5)?null:_cursor.getString(_textColumn5);
            String _tmpText6 = _cursor.isNull(_textColumn6)?null:_cursor.getString(_textColumn6);
            _result = new SearchEntry(_tmpLong, _tmpText1, _tmpText2, _tmpText3, _tmpText4, _tmpText5, _tmpText6);
         } else {
            _result = null;
         }
      } finally {
         // Closing and releasing here also runs when a column read throws, so a failed lookup does
         // not keep the pooled statement.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public List<String> listByAuthor(String firstArg, int secondArg) {
      // return value is unused
      ByteStringDecoder.decode(new byte[]{}, 250);
      // Same two-parameter shape as listBySource: the string goes to index 1 and the int to index
      // 2.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 0), 2);
      _statement.bindString(1, firstArg);
      _statement.bindLong(2, secondArg);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList<String> items;
      try {
         // Presizing from getCount walks the cursor once to count rows before the loop reads them.
         ArrayList<String> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _item;
            if(_cursor.isNull(0)) {
               _item = null;
            } else {
               _item = _cursor.getString(0);
            }

            // Rows are added in cursor order, so the list keeps whatever ordering the query
            // produces.
            _result.add(_item);
         }

         items = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return items;
   }

   @Override
   public List<String> listByUrl(String firstArg, int secondArg) {
      // return value is unused
      StringDecoder.decode(new byte[]{}, 1);
      // The statement is acquired for 2 bind slots, and exactly two are filled below before the
      // query runs.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 86), 2);
      _statement.bindString(1, firstArg);
      _statement.bindLong(2, secondArg);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList<String> items;
      try {
         ArrayList<String> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _item;
            // A NULL in the single read column becomes a null list entry, so callers must allow
            // nulls in the returned list.
            if(_cursor.isNull(0)) {
               _item = null;
            } else {
               _item = _cursor.getString(0);
            }

            _result.add(_item);
         }

         items = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return items;
   }

   @Override
   public List<String> listByCategory(String firstArg, int secondArg) {
      // return value is unused
      ByteStringDecoder.decode(new byte[]{}, 85);
      // Same pattern as the other list lookups: one string bound at index 1 and one int bound at
      // index 2.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 28), 2);
      _statement.bindString(1, firstArg);
      _statement.bindLong(2, secondArg);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      ArrayList<String> items;
      try {
         ArrayList<String> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _item;
            if(_cursor.isNull(0)) {
               _item = null;
            } else {
               _item = _cursor.getString(0);
            }

            // Each row adds exactly one entry, so n rows give a list of n items, including any
            // nulls.
            _result.add(_item);
         }

         items = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return items;
   }

   @Override
   public SearchEntry findByUrl(String firstArg, String secondArg) {
      // return value is unused
      ByteStringDecoder.decode(new byte[]{}, 110);
      // Two string arguments are bound to indexes 1 and 2; the query text comes from the decoder,
      // as in the other lookups.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 109), 2);
      _statement.bindString(1, firstArg);
      _statement.bindString(2, secondArg);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      SearchEntry _result;
      try {
         int _longColumn = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 229));
         int _textColumn1 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 193));
         int _textColumn2 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 125));
         int _textColumn3 = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 194));
         int _textColumn4 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 168));
         int _textColumn5 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 140));
         int _textColumn6 = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 219));
         // The text columns are read only when a first row exists, and each is checked for NULL
         // before getString.
         if(_cursor.moveToFirst()) {
            long _tmpLong = _cursor.getLong(_longColumn);
            String _tmpText1 = _cursor.isNull(_textColumn1)?null:_cursor.getString(_textColumn1);
            String _tmpText2 = _cursor.isNull(_textColumn2)?null:_cursor.getString(_textColumn2);
            String _tmpText3 = _cursor.isNull(_textColumn3)?null:_cursor.getString(_textColumn3);
            String _tmpText4 = _cursor.isNull(_textColumn4)?null:_cursor.getString(_textColumn4);
            String _tmpText5 = _cursor.isNull(_textColumn5)?null:_cursor.getString(_textColumn5);
            String _tmpText6 = _cursor.isNull(_textColumn6)?null:_cursor.getString(_textColumn6);
            _result = new SearchEntry(_tmpLong, _tmpText1, _tmpText2, _tmpText3, _tmpText4, _tmpText5, _tmpText6);
         } else {
            _result = null;
         }
      } finally {
         // The cursor is closed before the statement goes back to the pool, the same order every
         // method here uses.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public SearchEntry findByKeys(String firstArg, String secondArg) {
      // return value is unused
      StringDecoder.decode(new byte[]{}, 91);
      // Both arguments are strings, bound in the order they are passed: the first to index 1 and
      // the second to index 2.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 137), 2);
      _statement.bindString(1, firstArg);
      _statement.bindString(2, secondArg);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      SearchEntry _result;
      try {
         int _longColumn = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 74));
         int _textColumn1 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 60));
         int _textColumn2 = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 95));
         int _textColumn3 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 13));
         int _textColumn4 = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 104));
         int _textColumn5 = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 104));
         int _textColumn6 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 227));
         // No matching row returns null instead of throwing, so callers must handle a null
         // SearchEntry.
         if(_cursor.moveToFirst()) {
            long _tmpLong = _cursor.getLong(_longColumn);
            String _tmpText1 = _cursor.isNull(_textColumn1)?null:_cursor.getString(_textColumn1);
            String _tmpText2 = _cursor.isNull(_textColumn2)?null:_cursor.getString(_textColumn2);
            String _tmpText3 = _cursor.isNull(_textColumn3)?null:_cursor.getString(_textColumn3);
            String _tmpText4 = _cursor.isNull(_textColumn4)?null:_cursor.getString(_textColumn4);
            String _tmpText5 = _cursor.isNull(_textColumn5)?null:_cursor.getString(_textColumn5);
            String _tmpText6 = _cursor.isNull(_textColumn6)?null:_cursor.getString(_textColumn6);
            _result = new SearchEntry(_tmpLong, _tmpText1, _tmpText2, _tmpText3, _tmpText4, _tmpText5, _tmpText6);
         } else {
            _result = null;
         }
      } finally {
         // This cleanup runs on both the found and not-found paths, so every call returns its
         // statement to the pool.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public SearchEntry findByAuthor(String firstArg, String secondArg) {
      // return value is unused
      ByteStringDecoder.decode(new byte[]{}, 97);
      // Same single-row shape as findByTitle, with two string arguments bound at indexes 1 and 2.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 247), 2);
      _statement.bindString(1, firstArg);
      _statement.bindString(2, secondArg);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      SearchEntry _result;
      try {
         int _longColumn = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 160));
         int _textColumn1 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 15));
         int _textColumn2 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 213));
         int _textColumn3 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 89));
         int _textColumn4 = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 235));
         int _textColumn5 = CursorUtil.getColumnIndex(_cursor, ByteStringDecoder.decode(new byte[]{}, 192));
         int _textColumn6 = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 151));
         // Only the first row is used, so if several rows match, the query's own ordering decides
         // which entry is returned.
         if(_cursor.moveToFirst()) {
            long _tmpLong = _cursor.getLong(_longColumn);
            String _tmpText1 = _cursor.isNull(_textColumn1)?null:_cursor.getString(_textColumn1);
            String _tmpText2 = _cursor.isNull(_textColumn2)?null:_cursor.getString(_textColumn2);
            String _tmpText3 = _cursor.isNull(_textColumn3)?null:_cursor.getString(_textColumn3);
            String _tmpText4 = _cursor.isNull(_textColumn4)?null:_cursor.getString(_textColumn4);
            String _tmpText5 = _cursor.isNull(_textColumn5)?null:_cursor.getString(_textColumn5);
            String _tmpText6 = _cursor.isNull(_textColumn6)?null:_cursor.getString(_textColumn6);
            _result = new SearchEntry(_tmpLong, _tmpText1, _tmpText2, _tmpText3, _tmpText4, _tmpText5, _tmpText6);
         } else {
            _result = null;
         }
      } finally {
         // The finally block frees the cursor and statement before the result or exception leaves
         // the method.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }
}
