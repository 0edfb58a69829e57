/*
 * Passes each repository call straight to the matching AlarmDao method.
 */
package alarm.coroutines

import alarm.AlarmSchedule

/**
 * The alarm repository over the Room DAO.
 */
class AlarmRepositoryImpl(private val alarmDao: AlarmDao) : AlarmRepository {

    /**
     * Taken once at construction, so every reader shares this one flow object.
     */
    override val allAlarms = alarmDao.getAllAlarms()

    override fun getAlarmById(id: Int) = alarmDao.getAlarmById(id)

    override suspend fun insert(alarm: AlarmSchedule) = alarmDao.insert(alarm)

    override suspend fun updateAlarm(alarm: AlarmSchedule) = alarmDao.update(alarm)

    override suspend fun delete(alarm: AlarmSchedule) = alarmDao.delete(alarm)
}
