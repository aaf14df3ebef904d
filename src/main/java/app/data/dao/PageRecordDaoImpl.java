package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import support.strings.StringDecoder;
import o0OoOOo0.o0Oo0O0O.O00O0OOO;
import o0OoOOo0.o0Oo0O0O.o00oOoO_2;
import o0OoOOo0.o0Oo0O0O.o0Oo0O0O_2;
import o0OoOOo0.o0Oo0O0O.o0OoOOo0_2;
import o0OoOOo0.o0Oo0O0O.ooOOo0Oo_2;
import o0OoOOo0.oooOooOo.o00OOOO0.o0oo0ooo;
import ooO000O0.o0O0oOO.oooO00o0;

public final class PageRecordDaoImpl implements RecordDao {
    public final RoomDatabase database;

    public final o00oOoO_2<Stamp> insertionAdapter;

    public final o0OoOOo0_2<Stamp> deletionAdapter;

    public final o0Oo0O0O_2 clearStatement;

    public PageRecordDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new o00oOoO_2<Stamp>(database) {
            @Override
            public String oooO00o0() {
                return o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 130);
            }

            @Override
            public void o0o0o00O(o0oo0ooo statement, Stamp entity) {
                if (entity.rank == null) {
                    statement.ooO0OO0O(1);
                } else {
                    statement.oooOooOo(1, entity.rank);
                }
                statement.oooOooOo(2, entity.timestamp);
                statement.oooOooOo(3, entity.slot);
            }
        };
        deletionAdapter = new o0OoOOo0_2<Stamp>(database) {
            @Override
            public String oooO00o0() {
                return StringDecoder.decode(new byte[]{}, 181);
            }

            @Override
            public void o0o0o00O(o0oo0ooo statement, Stamp entity) {
                if (entity.rank == null) {
                    statement.ooO0OO0O(1);
                } else {
                    statement.oooOooOo(1, entity.rank);
                }
            }
        };
        clearStatement = new o0Oo0O0O_2(database) {
            @Override
            public String oooO00o0() {
                StringDecoder.decode(new byte[]{}, 154);
                return StringDecoder.decode(new byte[]{}, 24);
            }
        };
    }

    @Override
    public Object delete(Stamp[] stamps, oooO00o0<? super ooO000O0.o0oo0ooo> continuation) {
        return O00O0OOO.oo0O00O0(database, true, new Callable<ooO000O0.o0oo0ooo>() {
            @Override
            public ooO000O0.o0oo0ooo call() throws Exception {
                database.o00OOOO0();
                database.oOOooo0o();
                try {
                    // Bind and run the shared delete statement once per entity
                    final o0oo0ooo stmt = deletionAdapter.o00OOOO0();
                    try {
                        for (Stamp stamp : stamps) {
                            deletionAdapter.o0o0o00O(stmt, stamp);
                            stmt.oOOO0ooo();
                        }
                    } finally {
                        deletionAdapter.ooo0oooO(stmt);
                    }
                    database.oO0Oooo();
                    return ooO000O0.o0oo0ooo.o00OOOO0;
                } finally {
                    database.oOO000o0();
                }
            }
        }, continuation);
    }

    @Override
    public Object clear(oooO00o0<? super ooO000O0.o0oo0ooo> continuation) {
        return O00O0OOO.oo0O00O0(database, true, new Callable<ooO000O0.o0oo0ooo>() {
            @Override
            public ooO000O0.o0oo0ooo call() throws Exception {
                final o0oo0ooo stmt = clearStatement.o00OOOO0();
                database.o00OOOO0();
                database.oOOooo0o();
                ooO000O0.o0oo0ooo result;
                try {
                    stmt.oOOO0ooo();
                    database.oO0Oooo();
                    result = ooO000O0.o0oo0ooo.o00OOOO0;
                } catch (Throwable e) {
                    database.oOO000o0();
                    clearStatement.ooo0oooO(stmt);
                    throw e;
                }
                database.oOO000o0();
                // Hand the cached statement back so it can be reused
                if (stmt == clearStatement.oooO00o0) {
                    clearStatement.o00OOOO0_4.set(false);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object insertAll(Stamp[] stamps, oooO00o0<? super ooO000O0.o0oo0ooo> continuation) {
        return O00O0OOO.oo0O00O0(database, true, new Callable<ooO000O0.o0oo0ooo>() {
            @Override
            public ooO000O0.o0oo0ooo call() throws Exception {
                database.o00OOOO0();
                database.oOOooo0o();
                try {
                    insertionAdapter.insert(stamps);
                    database.oO0Oooo();
                    return ooO000O0.o0oo0ooo.o00OOOO0;
                } finally {
                    database.oOO000o0();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadSince(long time, oooO00o0<? super List<Stamp>> continuation) {
        StringDecoder.decode(new byte[]{}, 43);
        final ooOOo0Oo_2 _statement = ooOOo0Oo_2.oOOooo0o(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 125), 1);
        int _argIndex = 1;
        _statement.oooOooOo(_argIndex, time);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return O00O0OOO.o00OOOO0(database, false, _cancellationSignal, new Callable<List<Stamp>>() {
            @Override
            public List<Stamp> call() throws Exception {
                final Cursor _cursor = o0OoOOo0.o0Oo0O0O.o0OO0o0o.oo0O00O0.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRank = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor,
                            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 53));
                    final int _cursorIndexOfTimestamp = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor,
                            StringDecoder.decode(new byte[]{}, 218));
                    final int _cursorIndexOfSlot = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor,
                            StringDecoder.decode(new byte[]{}, 42));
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
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadAll(oooO00o0<? super List<Stamp>> continuation) {
        StringDecoder.decode(new byte[]{}, 68);
        final ooOOo0Oo_2 _statement = ooOOo0Oo_2.oOOooo0o(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 100), 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return O00O0OOO.o00OOOO0(database, false, _cancellationSignal, new Callable<List<Stamp>>() {
            @Override
            public List<Stamp> call() throws Exception {
                final Cursor _cursor = o0OoOOo0.o0Oo0O0O.o0OO0o0o.oo0O00O0.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRank = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor,
                            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 100));
                    final int _cursorIndexOfTimestamp = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor,
                            StringDecoder.decode(new byte[]{}, 72));
                    final int _cursorIndexOfSlot = oOOO0ooo.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0.oOooOO00(_cursor,
                            StringDecoder.decode(new byte[]{}, 189));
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
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
