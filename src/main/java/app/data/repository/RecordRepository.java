package app.data.repository;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.model2.RecordItem;
import app.storage.SqlDatabase;

/**
 * The city picker's city database (the file named by the picker's options; its tables come with that file, the
 * picker's SQL is hidden) and reading its rows as city records.
 */
public class RecordRepository {
    private final SqlDatabase database;

    public RecordRepository(Context context, String dbName) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        database = new SqlDatabase(helper.getWritableDatabase());
    }

    public SqlDatabase getDatabase() {
        return database;
    }

    /** One record per row; a column is read by the name of the record's field, absent columns stay null. */
    public List<RecordItem> readRecords(Cursor cursor) {
        List<RecordItem> records = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            RecordItem item = new RecordItem();
            item.name = column(cursor, "name");
            item.code = column(cursor, "code");
            item.letter = column(cursor, "letter");
            item.alias = column(cursor, "alias");
            item.fullName = column(cursor, "fullName");
            records.add(item);
        }
        return records;
    }

    private static String column(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        return index < 0 ? null : cursor.getString(index);
    }
}
