/*
 * Reads and writes alarm schedules in the SQLite table alarm_data_table through Room. Insert,
 * delete and update each have a prebuilt statement. An AlarmSchedule fills it field by field, and
 * a matching suspend method runs it inside a transaction through CoroutinesRoom.execute. The two
 * read methods turn rows back into AlarmSchedule objects with the same column mapping, and Room
 * re-runs them when the table changes: one as a Flow of the whole table, one as LiveData of a
 * single id. Repeat days pass between the two sides as JSON text through one shared DaysConverter.
 */
package com.dalvafen.eseenetproj.ph.alarmdata;

import alarm.AlarmSchedule;
import alarm.coroutines.AlarmDao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDaoImpl implements AlarmDao {
    // Supplies the connection, transactions and invalidation tracker used by every statement and
    // query in this class.
    public final RoomDatabase database;

    // One converter instance is shared by the write adapters and both read queries, so JSON
    // written for a list is parsed back by the same code.
    public final AlarmROOMDatabase.DaysConverter converters = new AlarmROOMDatabase.DaysConverter();

    public final EntityInsertionAdapter<AlarmSchedule> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<AlarmSchedule> deletionAdapter;

    public final EntityDeletionOrUpdateAdapter<AlarmSchedule> updateAdapter;

    // Builds the three write adapters over the given database. Each supplies its SQL through
    // createQuery() and fills the placeholders through bind() for each entity it is handed.
    public AlarmDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AlarmSchedule>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE means an insert whose id already exists in the table leaves the stored
                // row untouched and raises no error.
                return "INSERT OR IGNORE INTO `alarm_data_table` (`alarm_hour`,`alarm_min`,`is_am`,`alarm_days`,`is_on`,`label`,`id`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AlarmSchedule entity) {
                // Placeholders are 1-based and follow the column list returned by createQuery(). Reordering
                // one means reordering the other.
                statement.bindLong(1, entity.hour);
                statement.bindLong(2, entity.minute);
                // SQLite has no boolean type, so true is stored as 1 and false as 0; the read
                // paths treat any non-zero value as true.
                final int _tmp = entity.am ? 1 : 0;
                statement.bindLong(3, _tmp);
                String _tmp_1;
                // Example: repeatDays [2, 6] becomes the text "[2,6]". A null list gives null and
                // the column is bound to NULL.
                _tmp_1 = converters.toJson(entity.repeatDays);
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
                final int _tmp_2 = entity.enabled ? 1 : 0;
                statement.bindLong(5, _tmp_2);
                if (entity.label == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.label);
                }
                // Example: hour 7, minute 30, am true, repeatDays [2, 6], enabled false, label
                // null and id 3 bind 7, 30, 1, "[2,6]", 0, NULL, 3 to placeholders 1 to 7.
                statement.bindLong(7, entity.id);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AlarmSchedule>(database) {
            @Override
            public String createQuery() {
                // Only the id is bound, so a delete removes the row with that id whatever the
                // entity's other fields hold; when no row matches, nothing is deleted.
                return "DELETE FROM `alarm_data_table` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AlarmSchedule entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AlarmSchedule>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure abort this statement with an error. The id
                // is both a SET value and the WHERE key, so an update only rewrites the row that
                // already carries the entity's id; if none does, no row changes.
                return "UPDATE OR ABORT `alarm_data_table` SET `alarm_hour` = ?,`alarm_min` = ?,`is_am` = ?,`alarm_days` = ?,`is_on` = ?,`label` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AlarmSchedule entity) {
                // Placeholders 1 to 7 follow the SET list, in the same order and with the same
                // conversions as the insert adapter.
                statement.bindLong(1, entity.hour);
                statement.bindLong(2, entity.minute);
                final int _tmp = entity.am ? 1 : 0;
                statement.bindLong(3, _tmp);
                String _tmp_1;
                _tmp_1 = converters.toJson(entity.repeatDays);
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
                final int _tmp_2 = entity.enabled ? 1 : 0;
                statement.bindLong(5, _tmp_2);
                if (entity.label == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.label);
                }
                statement.bindLong(7, entity.id);
                // Placeholder 8 is the WHERE id, bound to the same id as placeholder 7.
                statement.bindLong(8, entity.id);
            }
        };
    }

    @Override
    public Object insert(final AlarmSchedule alarm, final Continuation<? super Unit> $completion) {
        // The true argument asks Room to run the callable as a transaction. The returned Object is
        // the Kotlin suspend-call result, either Unit or the coroutine suspension marker.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful() is reached only when the adapter returns normally, while
                // endTransaction() in finally always runs. An exception from the adapter skips the first but
                // still reaches the second. Keep this order.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(alarm);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final AlarmSchedule alarm, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Same order as in insert: setTransactionSuccessful() only after a normal return.
                database.beginTransaction();
                try {
                    // handle() runs the DELETE bound from this entity; a missing row is not an
                    // error.
                    deletionAdapter.handle(alarm);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final AlarmSchedule alarm, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Same order as in insert: setTransactionSuccessful() only after a normal return.
                database.beginTransaction();
                try {
                    // handle() runs the UPDATE for this entity's id, so an alarm that was never
                    // inserted stays unsaved here rather than being created.
                    updateAdapter.handle(alarm);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<AlarmSchedule>> getAllAlarms() {
        // Ordering by id gives subscribers a stable row order from one emission to the next.
        final String _sql = "SELECT * FROM alarm_data_table ORDER BY id ASC";
        // The query is acquired once with no arguments and reused by every run of call();
        // finalize() releases it back to Room.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createFlow watches alarm_data_table and runs call() for the first value and again after
        // each change to that table. The false flag means the read runs outside a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[] {"alarm_data_table"}, new Callable<List<AlarmSchedule>>() {
            @Override
            public List<AlarmSchedule> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are found by name, so the order in which SELECT * returns them does
                    // not matter; a missing column throws IllegalArgumentException.
                    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_hour");
                    final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_min");
                    final int _cursorIndexOfAm = CursorUtil.getColumnIndexOrThrow(_cursor, "is_am");
                    final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_days");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // An empty table yields an empty list, not null.
                    final List<AlarmSchedule> _result = new ArrayList<AlarmSchedule>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                        final int _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                        final boolean _tmpAm;
                        final int _tmp = _cursor.getInt(_cursorIndexOfAm);
                        // Any non-zero stored value reads as true, matching the 1/0 written by the
                        // adapters.
                        _tmpAm = _tmp != 0;
                        final ArrayList<Integer> _tmpRepeatDays;
                        final String _tmp_1;
                        // A NULL alarm_days passes null to fromJson, which returns null, so that
                        // alarm comes back with a null repeat-day list.
                        if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfRepeatDays);
                        }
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
                        // Constructor arguments follow this order: hour, minute, am, repeat days,
                        // enabled, label, id.
                        final AlarmSchedule _item = new AlarmSchedule(_tmpHour,_tmpMinute,_tmpAm,_tmpRepeatDays,_tmpEnabled,_tmpLabel,_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Runs when the callable is garbage-collected and hands the reused query back to Room.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<AlarmSchedule> getAlarmById(final int id) {
        final String _sql = "SELECT * FROM alarm_data_table WHERE id = ?";
        // Has one argument slot, bound here to id; every recomputation reuses the same bound
        // query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The tracker's LiveData re-runs the compute function when alarm_data_table changes while
        // the LiveData is observed.
        final androidx.room.InvalidationTracker _tracker = database.getInvalidationTracker();
        final String[] _tableNames = {"alarm_data_table"};
        final Callable<AlarmSchedule> _computeFunction = new Callable<AlarmSchedule>() {
            @Override
            public AlarmSchedule call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_hour");
                    final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_min");
                    final int _cursorIndexOfAm = CursorUtil.getColumnIndexOrThrow(_cursor, "is_am");
                    final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_days");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_on");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final AlarmSchedule _result;
                    // Only the first row is read; id is the primary key, so at most one row
                    // matches.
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
                        // When no row has this id, for example after a delete, the LiveData
                        // receives null.
                        _result = null;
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
        };
        return _tracker.createLiveData(_tableNames, false, _computeFunction);
    }
}
