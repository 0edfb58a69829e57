/*
 * Implements the Room database for a single table, alarm_data_table. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops, opens and validates that table, and hands it to the
 * configured SQLite open-helper factory. createInvalidationTracker watches the same table, which
 * lets the DAO's Flow and LiveData queries re-run after writes. getAlarmDao lazily builds one
 * AlarmDaoImpl bound to this database and returns it on every later call.
 */
package com.dalvafen.eseenetproj.ph.alarmdata;

import alarm.coroutines.AlarmDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AlarmROOMDatabase_Impl extends AlarmROOMDatabase {
    /**
     * volatile, so threads that read it without locking see a fully built DAO once it is published
     * inside the synchronized block.
     */
    public volatile AlarmDao _alarmDao;

    /**
     * A null context throws IllegalArgumentException before the helper is built. configuration's
     * factory must be a FrameworkSQLiteOpenHelperFactory or the cast throws ClassCastException.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The first of the two strings after the delegate is the same
        // identity_hash value written into room_master_table when the tables are created.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Only alarm_days may hold NULL. Column names, types and nullability must match
                // the map built in onValidateSchema, or it reports the table as invalid.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_data_table` (`alarm_hour` INTEGER NOT NULL, `alarm_min` INTEGER NOT NULL, `is_am` INTEGER NOT NULL, `alarm_days` TEXT, `is_on` INTEGER NOT NULL, `label` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds one row with id 42; INSERT OR REPLACE keeps it at one
                // row if table creation runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea40fb0e3983b6f794e89af9324a2d14')");
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker is initialised, so the tracker already sees this
                // connection.
                AlarmROOMDatabase_Impl.this.mDatabase = _db;
                AlarmROOMDatabase_Impl.this.internalInitInvalidationTracker(_db);
                // Each registered callback is only checked for null here: a null entry throws
                // NullPointerException, and none of the callbacks is called.
                if (AlarmROOMDatabase_Impl.this.mCallbacks != null) {
                    final int _size = AlarmROOMDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AlarmROOMDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Drops the data table, then notifies every registered callback through
                // onDestructiveMigration with the same database.
                _db.execSQL("DROP TABLE IF EXISTS `alarm_data_table`");
                if (AlarmROOMDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AlarmROOMDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AlarmROOMDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                if (AlarmROOMDatabase_Impl.this.mCallbacks != null) {
                    final int _size = AlarmROOMDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AlarmROOMDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before a migration runs; this schema declares
                // no FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsAlarmDataTable = new HashMap<String, TableInfo.Column>(7);
                // Column arguments are name, SQL type, NOT NULL flag, position in the primary key
                // (0 when not part of it), default value and how the column was created. Only
                // alarm_days is nullable, and only id is in the key.
                _columnsAlarmDataTable.put("alarm_hour", new TableInfo.Column("alarm_hour", "INTEGER", true, 0, null, 1));
                _columnsAlarmDataTable.put("alarm_min", new TableInfo.Column("alarm_min", "INTEGER", true, 0, null, 1));
                _columnsAlarmDataTable.put("is_am", new TableInfo.Column("is_am", "INTEGER", true, 0, null, 1));
                _columnsAlarmDataTable.put("alarm_days", new TableInfo.Column("alarm_days", "TEXT", false, 0, null, 1));
                _columnsAlarmDataTable.put("is_on", new TableInfo.Column("is_on", "INTEGER", true, 0, null, 1));
                _columnsAlarmDataTable.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
                _columnsAlarmDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmDataTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAlarmDataTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAlarmDataTable = new TableInfo("alarm_data_table", _columnsAlarmDataTable, _foreignKeysAlarmDataTable, _indicesAlarmDataTable);
                // The table's actual layout is read from the open database and compared with the
                // expected one. Any difference in columns, foreign keys or indices fails
                // validation, with both layouts in the message.
                final TableInfo _existingAlarmDataTable = TableInfo.read(_db, "alarm_data_table");
                if (!_infoAlarmDataTable.equals(_existingAlarmDataTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "alarm_data_table(com.dalvafen.eseenetproj.ph.alarm.Alarm).\n"
                            + " Expected:\n" + _infoAlarmDataTable + "\n"
                            + " Found:\n" + _existingAlarmDataTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ea40fb0e3983b6f794e89af9324a2d14", "f0ac5bb1bab2b46b37b570231d3b2fdc");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // the configured factory has to be the framework one
        final FrameworkSQLiteOpenHelperFactory _factory = (FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory;
        // The helper is built from the configured name and _openCallback, so table creation and
        // validation run through the delegate when the database is opened.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
    }

    @Override
    public androidx.room.InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views, the tracker only follows alarm_data_table itself.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "alarm_data_table");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // AlarmDao is mapped to an empty list, meaning it needs no converter instances supplied at
        // build time.
        _typeConvertersMap.put(AlarmDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations exist, so both methods return empty
        // collections.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public void clearAllTables() {
        // Deletes every row but keeps the table, inside one transaction. setTransactionSuccessful
        // is reached only if the DELETE succeeds, so a failure leaves the rows in place.
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            _db.execSQL("DELETE FROM `alarm_data_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public AlarmDao getAlarmDao() {
        // Double-checked creation: the unlocked read serves the common case, and the second null
        // check under the lock stops two threads from each building a DAO.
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
