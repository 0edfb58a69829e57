package com.dalvafen.eseenetproj.ph.clockdata;

import app.executor.g_2;
import app.executor.r_2;
import app.executor.s_2;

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
	 * volatile so the unlocked read in getClockDao sees a fully built DAO.
	 */
	public volatile ClockDao clockDao;

	@Override
	public d1.b_2 d(
			g_2 config
	){
		final s_2 openHelper = new s_2(config, new s_2.a_2(1) {
					@Override
					public void a(
							d1.a_2 _db
					){
						// id is the only NOT NULL column and auto-increments; timeZone may be
						// null.
						_db.k("CREATE TABLE IF NOT EXISTS `clock_table_data` (`timeZone` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
						_db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
						// This hash must stay equal to the first hash passed to the open helper
						// below, since Room compares the stored value when opening.
						_db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06fdb48b57ebf9180a93ae92a4e93dba')");
					}

					@Override
					public void b(
							d1.a_2 _db
					){
						final List<r_2.b_2>_callbacks =
								ClockROOMDatabase_Impl.this.g;
						if(_callbacks != null) {
							// Each registered callback is only null-checked here; none is invoked.
							for(int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
								Objects.requireNonNull(ClockROOMDatabase_Impl.this.g.get(_i));
							}
						}
					}

					@Override
					public void c(
							d1.a_2 _db
					){
						ClockROOMDatabase_Impl.this.a = _db;
						ClockROOMDatabase_Impl.this.k(_db);
						final List<r_2.b_2> _callbacks =
								ClockROOMDatabase_Impl.this.g;
						if(_callbacks != null) {
							for(int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
								Objects.requireNonNull(ClockROOMDatabase_Impl.this.g.get(_i));
							}
						}
					}

					@Override
					public void d(
							d1.a_2 _db
					){
					}

					@Override
					public void e(
							d1.a_2 _db
					){
						c1.c_2.a(_db);
					}

					@Override
					public s_2.b_2 f(
							d1.a_2 _db
					){
						final HashMap<String, c1.d_2.a_2> _columns =
								new HashMap<String, c1.d_2.a_2>(2);
						// These columns must describe the CREATE TABLE statement above exactly;
						// any difference makes the comparison below fail.
						_columns.put("timeZone", new c1.d_2.a_2("timeZone", "TEXT", false, 0, null, 1));
						_columns.put("id", new c1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
						final HashSet<c1.d_2.b_2> _foreignKeys = new HashSet<c1.d_2.b_2>(0);
						final HashSet<c1.d_2.d_3> _indices = new HashSet<c1.d_2.d_3>(0);
						final c1.d_2 _infoClockTable = new c1.d_2("clock_table_data", _columns, _foreignKeys, _indices);
						final c1.d_2 _existingClockTable = c1.d_2.a(_db, "clock_table_data");
						// On mismatch the result is a failure carrying the expected and found
						// table descriptions.
						if(!_infoClockTable.equals(_existingClockTable)) {
							return new s_2.b_2(false, "clock_table_data(com.dalvafen.eseenetproj.ph.clock.Clock).\n"
									+ " Expected:\n" + _infoClockTable + "\n"
									+ " Found:\n" + _existingClockTable);
						}
						return new s_2.b_2(true, null);
					}
				}, "06fdb48b57ebf9180a93ae92a4e93dba",
                "69a6904a0eafbe1d0398e231e3697d65");
		final Context context = config.b;
		final String name = config.c;
		// A null context is rejected before any database object is built.
		if(context == null) {
			throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
		}
		return new e1.b_2(context, name, openHelper, false);
	}

	@Override
	public InvalidationTracker c(){
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		// Only clock_table_data is tracked; there are no views or shadow tables.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "clock_table_data");
	}

	@Override
	public List<b1.b_2> e(
			Map<Class<? extends b1.a_2>, b1.a_2> autoMigrationSpecs
	){
		// No auto-migrations are registered.
		return Arrays.asList(new b1.b_2[] {
		});
	}

	@Override
	public Set<Class<? extends b1.a_2>> f(){
		return new HashSet<Class<? extends b1.a_2>>();
	}

	@Override
	public Map<Class<?>, List<Class<?>>> g(){
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
		// ClockDao is listed with no required type converters.
		_typeConvertersMap.put(ClockDao.class, Collections.emptyList());
		return _typeConvertersMap;
	}

	@Override
	public ClockDao getClockDao(){
		// Fast path without locking; the second null check inside the lock stops two threads from
		// each creating a DAO.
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
