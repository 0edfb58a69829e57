package com.dalvafen.eseenetproj.ph.clock

import androidx.room.Room
import clock.Clock2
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
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ClockROOMDatabase::class.java).build()
        val dao = database.getClockDao()
        dao.insert(Clock2("Europe/Paris", 0))
        dao.insert(Clock2(null, 0))
        dao.insert(Clock2("Asia/Tokyo", 0))
        assertEquals(
            listOf(Clock2("Europe/Paris", 1), Clock2(null, 2), Clock2("Asia/Tokyo", 3)),
            dao.getAllClocks().first()
        )

        dao.delete(Clock2("America/Lima", 2))
        dao.insert(Clock2("Africa/Cairo", 0))
        // AUTOINCREMENT never hands out a deleted id again.
        assertEquals(
            listOf(Clock2("Europe/Paris", 1), Clock2("Asia/Tokyo", 3), Clock2("Africa/Cairo", 4)),
            dao.getAllClocks().first()
        )
        database.close()
    }
}
