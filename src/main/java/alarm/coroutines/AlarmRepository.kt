/*
 * Read and write access to saved alarms: a flow of all of them, a live lookup by id and suspending
 * writes.
 */
package alarm.coroutines

import alarm.AlarmSchedule
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

/**
 * The saved alarms, as the view models and the services read and change them.
 */
interface AlarmRepository {
    val allAlarms: Flow<List<AlarmSchedule>>

    fun getAlarmById(id: Int): LiveData<AlarmSchedule>

    suspend fun insert(alarm: AlarmSchedule)

    suspend fun updateAlarm(alarm: AlarmSchedule)

    suspend fun delete(alarm: AlarmSchedule)
}
