/*
 * Abstract Room database whose implementation supplies the clock DAO.
 */
package com.dalvafen.eseenetproj.ph.clockdata;

import androidx.room.RoomDatabase;

import clock.coroutines.ClockDao;

public abstract class ClockROOMDatabase extends RoomDatabase {
	public abstract ClockDao getClockDao();
}
