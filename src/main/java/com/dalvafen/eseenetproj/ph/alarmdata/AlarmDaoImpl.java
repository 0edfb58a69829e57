package com.dalvafen.eseenetproj.ph.alarmdata;

import alarm.AlarmSchedule;
import alarm.coroutines.AlarmDao;

import app.executor.i_2;
import app.executor.j_2;
import app.executor.m_2;
import app.executor.r_2;
import app.executor.t_2;

import app.util.h_2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import c1.b_2;
import c1.c_2;

import d1.e_2;

import e5.d_2;

import i.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps AlarmSchedule rows to alarm_data_table. Booleans are stored as 1/0, repeat days go through
 * DaysConverter, and delete and update match rows by id only.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDaoImpl implements AlarmDao {
    public final r_2 database;

    public final AlarmROOMDatabase.DaysConverter converters = new AlarmROOMDatabase.DaysConverter();

    public final j_2<AlarmSchedule> insertionAdapter;

    public final i_2<AlarmSchedule> deletionAdapter;

    public final i_2<AlarmSchedule> updateAdapter;

    public AlarmDaoImpl(final r_2 database) {
        this.database = database;
        this.insertionAdapter = new j_2<AlarmSchedule>(database) {
            @Override
            public String c() {
                // With OR IGNORE, inserting an id that already exists leaves the stored row
                // unchanged and raises no error.
                return "INSERT OR IGNORE INTO `alarm_data_table` (`alarm_hour`,`alarm_min`,`is_am`,`alarm_days`,`is_on`,`label`,`id`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void e(final e_2 statement, final AlarmSchedule entity) {
                // Placeholders are 1-based and follow the column list returned by c(). Reordering
                // one means reordering the other.
                statement.m(1, entity.hour);
                statement.m(2, entity.minute);
                final int _tmp = entity.am ? 1 : 0;
                statement.m(3, _tmp);
                String _tmp_1;
                // A null list and any list the converter turns into null are both stored as SQL
                // NULL.
                _tmp_1 = converters.toJson(entity.repeatDays);
                if (_tmp_1 == null) {
                    statement.z(4);
                } else {
                    statement.l(4, _tmp_1);
                }
                final int _tmp_2 = entity.enabled ? 1 : 0;
                statement.m(5, _tmp_2);
                if (entity.label == null) {
                    statement.z(6);
                } else {
                    statement.l(6, entity.label);
                }
                statement.m(7, entity.id);
            }
        };
        this.deletionAdapter = new i_2<AlarmSchedule>(database) {
            @Override
            public String c() {
                // Only id is bound. The other fields of the passed schedule have no effect on
                // which row is removed.
                return "DELETE FROM `alarm_data_table` WHERE `id` = ?";
            }

            @Override
            public void e(final e_2 statement, final AlarmSchedule entity) {
                statement.m(1, entity.id);
            }
        };
        this.updateAdapter = new i_2<AlarmSchedule>(database) {
            @Override
            public String c() {
                // id is bound twice: index 7 rewrites it in SET and index 8 picks the row in
                // WHERE. Both come from the same entity, so an update never moves a row to a new
                // id.
                return "UPDATE OR ABORT `alarm_data_table` SET `alarm_hour` = ?,`alarm_min` = ?,`is_am` = ?,`alarm_days` = ?,`is_on` = ?,`label` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void e(final e_2 statement, final AlarmSchedule entity) {
                statement.m(1, entity.hour);
                statement.m(2, entity.minute);
                final int _tmp = entity.am ? 1 : 0;
                statement.m(3, _tmp);
                String _tmp_1;
                _tmp_1 = converters.toJson(entity.repeatDays);
                if (_tmp_1 == null) {
                    statement.z(4);
                } else {
                    statement.l(4, _tmp_1);
                }
                final int _tmp_2 = entity.enabled ? 1 : 0;
                statement.m(5, _tmp_2);
                if (entity.label == null) {
                    statement.z(6);
                } else {
                    statement.l(6, entity.label);
                }
                statement.m(7, entity.id);
                statement.m(8, entity.id);
            }
        };
        new AtomicBoolean(false);

        new AtomicBoolean(false);
    }

    @Override
    public Object insert(final AlarmSchedule alarm, final d_2<? super h_2> $completion) {
        return a1.f_2.b(database, true, new Callable<h_2>() {
            @Override
            public h_2 call() throws Exception {
                // n() is reached only when the adapter returns normally, while j() in finally
                // always runs. An exception from f therefore skips n() but still reaches j(). Keep
                // this order.
                database.a();
                database.i();
                try {
                    insertionAdapter.f(alarm);
                    database.n();
                    return h_2.a;
                } finally {
                    database.j();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final AlarmSchedule alarm, final d_2<? super h_2> $completion) {
        return a1.f_2.b(database, true, new Callable<h_2>() {
            @Override
            public h_2 call() throws Exception {
                // Same order as in insert: n() only after a normal return, j() always.
                database.a();
                database.i();
                try {
                    deletionAdapter.f(alarm);
                    database.n();
                    return h_2.a;
                } finally {
                    database.j();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final AlarmSchedule alarm, final d_2<? super h_2> $completion) {
        return a1.f_2.b(database, true, new Callable<h_2>() {
            @Override
            public h_2 call() throws Exception {
                // Same order as in insert: n() only after a normal return, j() always.
                database.a();
                database.i();
                try {
                    updateAdapter.f(alarm);
                    database.n();
                    return h_2.a;
                } finally {
                    database.j();
                }
            }
        }, $completion);
    }

    @Override
    public v5.b_2<List<AlarmSchedule>> getAllAlarms() {
        // Rows come back in ascending id order. An empty table gives an empty list, not null.
        final String _sql = "SELECT * FROM alarm_data_table ORDER BY id ASC";
        final t_2 _statement = t_2.e(_sql, 0);
        return a1.f_2.a(database, false, new String[] {"alarm_data_table"}, new Callable<List<AlarmSchedule>>() {
            @Override
            public List<AlarmSchedule> call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfHour = b_2.a(_cursor, "alarm_hour");
                    final int _cursorIndexOfMinute = b_2.a(_cursor, "alarm_min");
                    final int _cursorIndexOfAm = b_2.a(_cursor, "is_am");
                    final int _cursorIndexOfRepeatDays = b_2.a(_cursor, "alarm_days");
                    final int _cursorIndexOfEnabled = b_2.a(_cursor, "is_on");
                    final int _cursorIndexOfLabel = b_2.a(_cursor, "label");
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    // Presized to the cursor's row count.
                    final List<AlarmSchedule> _result = new ArrayList<AlarmSchedule>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                        final int _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                        final boolean _tmpAm;
                        final int _tmp = _cursor.getInt(_cursorIndexOfAm);
                        // Any non-zero value reads as true, matching the 1/0 written by the
                        // adapters.
                        _tmpAm = _tmp != 0;
                        final ArrayList<Integer> _tmpRepeatDays;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfRepeatDays);
                        }
                        // Stored text with no recognised day, including a list that was empty when
                        // saved, reads back as null.
                        _tmpRepeatDays = converters.fromJson(_tmp_1);
                        final boolean _tmpEnabled;
                        final int _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
                        _tmpEnabled = _tmp_2 != 0;
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final AlarmSchedule _item = new AlarmSchedule(_tmpHour,_tmpMinute,_tmpAm,_tmpRepeatDays,_tmpEnabled,_tmpLabel,_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so a failing column read still releases the cursor.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Every call() reuses the same statement, so it is released only in finalize, not
                // after each query.
                _statement.f();
            }
        });
    }

    @Override
    public LiveData<AlarmSchedule> getAlarmById(final int id) {
        final String _sql = "SELECT * FROM alarm_data_table WHERE id = ?";
        final t_2 _statement = t_2.e(_sql, 1);
        int _argIndex = 1;
        // The one placeholder is index 1.
        _statement.m(_argIndex, id);
        final androidx.room.InvalidationTracker _tracker = database.e;
        final String[] _tableNames = {"alarm_data_table"};
        final Callable<AlarmSchedule> _computeFunction = new Callable<AlarmSchedule>() {
            @Override
            public AlarmSchedule call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfHour = b_2.a(_cursor, "alarm_hour");
                    final int _cursorIndexOfMinute = b_2.a(_cursor, "alarm_min");
                    final int _cursorIndexOfAm = b_2.a(_cursor, "is_am");
                    final int _cursorIndexOfRepeatDays = b_2.a(_cursor, "alarm_days");
                    final int _cursorIndexOfEnabled = b_2.a(_cursor, "is_on");
                    final int _cursorIndexOfLabel = b_2.a(_cursor, "label");
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final AlarmSchedule _result;
                    // id is the primary key, so at most one row matches. No match yields null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpHour;
                        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                        final int _tmpMinute;
                        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                        final boolean _tmpAm;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfAm);
                        _tmpAm = _tmp != 0;
                        final ArrayList<Integer> _tmpRepeatDays;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfRepeatDays);
                        }
                        _tmpRepeatDays = converters.fromJson(_tmp_1);
                        final boolean _tmpEnabled;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
                        _tmpEnabled = _tmp_2 != 0;
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result = new AlarmSchedule(_tmpHour,_tmpMinute,_tmpAm,_tmpRepeatDays,_tmpEnabled,_tmpLabel,_tmpId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.f();
            }
        };
        final m_2 _container = _tracker.i;
        final String[] _resolvedTables = _tracker.d(_tableNames);
        // every observed table must be known to the tracker
        for (String _table : _resolvedTables) {
            // Lowercasing with Locale.US keeps the lookup independent of the device locale, where
            // for example the Turkish "I" maps differently. An unknown table throws before any
            // LiveData is created.
            if (!_tracker.a.containsKey(_table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException(f_2.a("There is no table with name ", _table));
            }
        }
        Objects.requireNonNull(_container);
        return new androidx.room.RoomTrackingLiveData<>((r_2) _container.g, _container, false, _computeFunction, _resolvedTables);
    }
}
