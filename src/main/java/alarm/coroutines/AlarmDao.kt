/*
 * Room's view of alarm_data_table: suspending writes plus observable reads of all alarms or of one
 * alarm by id.
 */
package alarm.coroutines

import alarm.AlarmSchedule
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * The saved alarms in alarm_data_table; AlarmDaoImpl is its Room implementation.
 */
@Dao
interface AlarmDao {
    /**
     * A row whose key already exists is skipped without an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(alarm: AlarmSchedule)

    @Delete
    suspend fun delete(alarm: AlarmSchedule)

    @Update
    suspend fun update(alarm: AlarmSchedule)

    /**
     * The flow emits the whole list again, ordered by id, after each change to the table.
     */
    @Query("SELECT * FROM alarm_data_table ORDER BY id ASC")
    fun getAllAlarms(): Flow<List<AlarmSchedule>>

    /**
     * Observers get the matching row, and it is delivered again whenever the table changes.
     */
    @Query("SELECT * FROM alarm_data_table WHERE id = :id")
    fun getAlarmById(id: Int): LiveData<AlarmSchedule>
}
