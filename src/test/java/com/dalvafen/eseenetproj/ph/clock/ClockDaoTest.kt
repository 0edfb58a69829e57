/*
 * Runs the clock DAO against an in-memory Room database: it inserts clocks with id 0, reads the
 * ids and the order from the first emission of getAllClocks, then deletes one clock and inserts
 * again.
 */
package com.dalvafen.eseenetproj.ph.clock

import androidx.room.Room
import clock.WorldClock
import com.dalvafen.eseenetproj.ph.clockdata.ClockROOMDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The clock table's round trip: new clocks take the next id, a clock with no zone is kept, and a
 * delete matches the id alone.
 */
@RunWith(RobolectricTestRunner::class)
class ClockDaoTest {
    @Test
    fun insertTakesTheNextIdAndDeleteMatchesTheId() = runBlocking {
        // In memory, so each run starts empty and nothing outlives close.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ClockROOMDatabase::class.java).build()
        val dao = database.getClockDao()
        // The 0 id is replaced on insert; the expected list shows 1, 2 and 3 in insert order.
        dao.insert(WorldClock("Europe/Paris", 0))
        dao.insert(WorldClock(null, 0))
        dao.insert(WorldClock("Asia/Tokyo", 0))
        assertEquals(
            listOf(WorldClock("Europe/Paris", 1), WorldClock(null, 2), WorldClock("Asia/Tokyo", 3)),
            dao.getAllClocks().first()
        )

        // The zone differs from the stored null, yet the clock with id 2 goes, since Room's delete
        // matches the primary key.
        dao.delete(WorldClock("America/Lima", 2))
        dao.insert(WorldClock("Africa/Cairo", 0))
        // AUTOINCREMENT never hands out a deleted id again.
        assertEquals(
            listOf(WorldClock("Europe/Paris", 1), WorldClock("Asia/Tokyo", 3), WorldClock("Africa/Cairo", 4)),
            dao.getAllClocks().first()
        )
        database.close()
    }
}
