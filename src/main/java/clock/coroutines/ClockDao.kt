/*
 * Room's view of clock_table_data: insert, delete, and a flow of all clocks ordered by id.
 */
package clock.coroutines

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import clock.WorldClock
import kotlinx.coroutines.flow.Flow

/**
 * The saved world clocks in clock_table_data; ClockDaoImpl is its Room implementation.
 */
@Dao
interface ClockDao {
    /**
     * With no conflict strategy set, a clashing insert aborts and throws.
     */
    @Insert
    suspend fun insert(clock: WorldClock)

    @Delete
    suspend fun delete(clock: WorldClock)

    @Query("SELECT * FROM clock_table_data ORDER BY id ASC")
    fun getAllClocks(): Flow<List<WorldClock>>
}
