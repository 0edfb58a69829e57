package com.dalvafen.eseenetproj.ph.alarmdata;

import alarm.coroutines.AlarmDao;

import app.executor.g_2;
import app.executor.s_2;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The table built in the first callback and the column map checked in f describe one schema and
 * must change together.
 */
public final class AlarmROOMDatabase_Impl extends AlarmROOMDatabase {
    public volatile AlarmDao _alarmDao;

    /**
     * A null context throws IllegalArgumentException before the helper is built. configuration.a
     * must be an e1.c_2 or the cast throws ClassCastException.
     */
    @Override
    public d1.b_2 d(g_2 configuration) {
        final s_2 _openCallback = new s_2(configuration, new s_2.a_2(1) {
            @Override
            public void a(final d1.a_2 _db) {
                // Only alarm_days may hold NULL. Column names, types and nullability must match
                // the map built in f, or f reports the table as invalid.
                _db.k("CREATE TABLE IF NOT EXISTS `alarm_data_table` (`alarm_hour` INTEGER NOT NULL, `alarm_min` INTEGER NOT NULL, `is_am` INTEGER NOT NULL, `alarm_days` TEXT, `is_on` INTEGER NOT NULL, `label` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the same hash string as the first string argument passed after the
                // callback. Changing one without the other breaks the match.
                _db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea40fb0e3983b6f794e89af9324a2d14')");
            }

            @Override
            public void c(final d1.a_2 _db) {
                // Field a is set before k runs, so k already sees this connection.
                AlarmROOMDatabase_Impl.this.a = _db;
                AlarmROOMDatabase_Impl.this.k(_db);
                if (AlarmROOMDatabase_Impl.this.g != null) {
                    final int _size = AlarmROOMDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AlarmROOMDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void b(final d1.a_2 _db) {
                if (AlarmROOMDatabase_Impl.this.g != null) {
                    final int _size = AlarmROOMDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AlarmROOMDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void d(final d1.a_2 _db) {
            }

            @Override
            public void e(final d1.a_2 _db) {
                c1.c_2.a(_db);
            }

            @Override
            public s_2.b_2 f(final d1.a_2 _db) {
                final HashMap<String, c1.d_2.a_2> _columnsAlarmDataTable = new HashMap<String, c1.d_2.a_2>(7);
                _columnsAlarmDataTable.put("alarm_hour", new c1.d_2.a_2("alarm_hour", "INTEGER", true, 0, null, 1));
                _columnsAlarmDataTable.put("alarm_min", new c1.d_2.a_2("alarm_min", "INTEGER", true, 0, null, 1));
                _columnsAlarmDataTable.put("is_am", new c1.d_2.a_2("is_am", "INTEGER", true, 0, null, 1));
                _columnsAlarmDataTable.put("alarm_days", new c1.d_2.a_2("alarm_days", "TEXT", false, 0, null, 1));
                _columnsAlarmDataTable.put("is_on", new c1.d_2.a_2("is_on", "INTEGER", true, 0, null, 1));
                _columnsAlarmDataTable.put("label", new c1.d_2.a_2("label", "TEXT", true, 0, null, 1));
                // id is the only column given 1 in the key-position argument, matching PRIMARY
                // KEY(`id`).
                _columnsAlarmDataTable.put("id", new c1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                final HashSet<c1.d_2.b_2> _foreignKeysAlarmDataTable = new HashSet<c1.d_2.b_2>(0);
                final HashSet<c1.d_2.d_3> _indicesAlarmDataTable = new HashSet<c1.d_2.d_3>(0);
                final c1.d_2 _infoAlarmDataTable = new c1.d_2("alarm_data_table", _columnsAlarmDataTable, _foreignKeysAlarmDataTable, _indicesAlarmDataTable);
                final c1.d_2 _existingAlarmDataTable = c1.d_2.a(_db, "alarm_data_table");
                // Any difference in columns, types, nullability, key position, foreign keys or
                // indices fails. The message carries both the expected and the found description.
                if (!_infoAlarmDataTable.equals(_existingAlarmDataTable)) {
                    return new s_2.b_2(false, "alarm_data_table(com.dalvafen.eseenetproj.ph.alarm.Alarm).\n"
                            + " Expected:\n" + _infoAlarmDataTable + "\n"
                            + " Found:\n" + _existingAlarmDataTable);
                }
                return new s_2.b_2(true, null);
            }
        }, "ea40fb0e3983b6f794e89af9324a2d14", "f0ac5bb1bab2b46b37b570231d3b2fdc");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // the configured factory has to be the framework one
        final e1.c_2 _factory = (e1.c_2) configuration.a;
        return new e1.b_2(_context, _name, _openCallback, false);
    }

    @Override
    public androidx.room.InvalidationTracker c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only alarm_data_table is registered, so observing any other name fails the table check
        // in AlarmDaoImpl.getAlarmById.
        return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "alarm_data_table");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // AlarmDao gets an empty list here. AlarmDaoImpl creates its own DaysConverter instead.
        _typeConvertersMap.put(AlarmDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends b1.a_2>> f() {
        return new HashSet<Class<? extends b1.a_2>>();
    }

    @Override
    public List<b1.b_2> e(
            final Map<Class<? extends b1.a_2>, b1.a_2> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public AlarmDao getAlarmDao() {
        // _alarmDao is volatile, so the unlocked read sees only a fully built instance. The null
        // re-check inside the lock stops two threads from each creating one.
        if (_alarmDao != null) {
            return _alarmDao;
        } else {
            synchronized(this) {
                if(_alarmDao == null) {
                    _alarmDao = new AlarmDaoImpl(this);
                }
                return _alarmDao;
            }
        }
    }
}
