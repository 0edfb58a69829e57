package com.dalvafen.eseenetproj.ph.clockdata;

import app.executor.r_2;

import clock.coroutines.ClockDao;

public abstract class ClockROOMDatabase extends r_2 {
	/**
	 * The generated implementation creates this DAO once and returns that same instance on later
	 * calls.
	 */
	public abstract ClockDao getClockDao();
}
