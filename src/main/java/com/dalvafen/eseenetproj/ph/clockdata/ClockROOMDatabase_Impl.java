/*
 * Concrete Room database for the single clock_table_data table. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates, drops and validates that table at schema version 1.
 * onOpen stores the open database and initializes the invalidation tracker, which watches only
 * that table. The DAO is created lazily and shared by all callers.
 */
package com.dalvafen.eseenetproj.ph.clockdata;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import androidx.room.InvalidationTracker;

import clock.coroutines.ClockDao;
import clock.coroutines.ClockDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ClockROOMDatabase_Impl extends ClockROOMDatabase {
	/**
	 * volatile lets the double-checked locking in getClockDao publish a fully constructed DAO to
	 * other threads.
	 */
	public volatile ClockDao clockDao;

	@Override
	public SupportSQLiteOpenHelper createOpenHelper(
			DatabaseConfiguration config
	){
		// The 1 is the schema version; RoomOpenHelper compares it and the identity hash passed
		// after this delegate with what the file stores to decide between migration, creation or
		// validation.
		final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
					@Override
					public void createAllTables(
							SupportSQLiteDatabase _db
					){
						// id is an autoincrementing key that is never null; timeZone may hold
						// null.
						_db.execSQL("CREATE TABLE IF NOT EXISTS `clock_table_data` (`timeZone` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
						_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
						// Writes the same identity hash given to RoomOpenHelper below, so later
						// opens can compare them.
						_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06fdb48b57ebf9180a93ae92a4e93dba')");
					}

					@Override
					public void dropAllTables(final SupportSQLiteDatabase _db) {
						_db.execSQL("DROP TABLE IF EXISTS `clock_table_data`");
						if (ClockROOMDatabase_Impl.this.mCallbacks != null) {
							for (int _i = 0, _size = ClockROOMDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
								// Callbacks are told of the destructive migration only after the
								// table is dropped.
								ClockROOMDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
							}
						}
					}

					@Override
					public void onCreate(
							SupportSQLiteDatabase _db
					){
						final List<RoomDatabase.Callback>_callbacks =
								ClockROOMDatabase_Impl.this.mCallbacks;
						if(_callbacks != null) {
							for(int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
								Objects.requireNonNull(ClockROOMDatabase_Impl.this.mCallbacks.get(_i));
							}
						}
					}

					@Override
					public void onOpen(
							SupportSQLiteDatabase _db
					){
						// mDatabase must be assigned before the tracker is initialized on this
						// database.
						ClockROOMDatabase_Impl.this.mDatabase = _db;
						ClockROOMDatabase_Impl.this.internalInitInvalidationTracker(_db);
						final List<RoomDatabase.Callback> _callbacks =
								ClockROOMDatabase_Impl.this.mCallbacks;
						if(_callbacks != null) {
							for(int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
								Objects.requireNonNull(ClockROOMDatabase_Impl.this.mCallbacks.get(_i));
							}
						}
					}

					@Override
					public void onPostMigrate(
							SupportSQLiteDatabase _db
					){
					}

					@Override
					public void onPreMigrate(
							SupportSQLiteDatabase _db
					){
						// There are no FTS tables here, so this finds no triggers to drop.
						DBUtil.dropFtsSyncTriggers(_db);
					}

					@Override
					public RoomOpenHelper.ValidationResult onValidateSchema(
							SupportSQLiteDatabase _db
					){
						final HashMap<String, TableInfo.Column> _columns =
								new HashMap<String, TableInfo.Column>(2);
						_columns.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, 1));
						// Column arguments are name, type, notNull, primary-key position, default
						// and origin: id is the first and only key column, timeZone is nullable
						// and outside the key.
						_columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
						final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
						final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
						final TableInfo _infoClockTable = new TableInfo("clock_table_data", _columns, _foreignKeys, _indices);
						final TableInfo _existingClockTable = TableInfo.read(_db, "clock_table_data");
						// Any difference in columns, keys or indices fails validation, and the
						// message shows the expected and found definitions.
						if(!_infoClockTable.equals(_existingClockTable)) {
							return new RoomOpenHelper.ValidationResult(false, "clock_table_data(com.dalvafen.eseenetproj.ph.clock.Clock).\n"
									+ " Expected:\n" + _infoClockTable + "\n"
									+ " Found:\n" + _existingClockTable);
						}
						return new RoomOpenHelper.ValidationResult(true, null);
					}
				}, "06fdb48b57ebf9180a93ae92a4e93dba",
                "69a6904a0eafbe1d0398e231e3697d65");
		final Context context = config.context;
		final String name = config.name;
		// A null name is allowed and passed through, but a null context stops creation with an
		// exception.
		if(context == null) {
			throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
		}
		return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
	}

	@Override
	public InvalidationTracker createInvalidationTracker(){
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		// Empty shadow-table and view maps, since the schema has no FTS tables or views.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "clock_table_data");
	}

	@Override
	public List<Migration> getAutoMigrations(
			Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs
	){
		// No auto-migrations are declared, so upgrades rely on manually supplied migrations.
		return Arrays.asList(new Migration[] {
		});
	}

	@Override
	public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(){
		return new HashSet<Class<? extends AutoMigrationSpec>>();
	}

	@Override
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters(){
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
		// ClockDao is registered with an empty converter list, so no type converters are required.
		_typeConvertersMap.put(ClockDao.class, Collections.emptyList());
		return _typeConvertersMap;
	}

	@Override
	public void clearAllTables() {
		final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
		// The delete runs inside a transaction, and endTransaction in finally rolls back if it
		// throws before setTransactionSuccessful.
		beginTransaction();
		try {
			_db.execSQL("DELETE FROM `clock_table_data`");
			setTransactionSuccessful();
		} finally {
			endTransaction();
		}
	}

	@Override
	public ClockDao getClockDao(){
		// Fast path without locking; the synchronized block re-checks so concurrent first calls
		// still build only one ClockDaoImpl.
		if(this.clockDao != null) {
			return this.clockDao;
		} else {
			synchronized (this) {
				if(clockDao == null) {
					clockDao = new ClockDaoImpl(this);
				}
				return clockDao;
			}
		}
	}
}
