/*
 * Bridges the alarm repository to the UI: the alarm list becomes LiveData, while lookups and
 * updates run as coroutines in this ViewModel's scope.
 */
package com.dalvafen.eseenetproj.ph.alarmdata

import alarm.AlarmSchedule
import alarm.coroutines.AlarmRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AlarmViewModel(val alarmRepo: AlarmRepository) : ViewModel() {
    /**
     * asLiveData collects the repository flow only while the LiveData has active observers.
     */
    val alarms = alarmRepo.allAlarms.asLiveData()

    // Returns whatever the launched lookup has stored by the time launch returns; may be null.
    fun getAlarm(id: Int): LiveData<AlarmSchedule>? {
        var alarm: LiveData<AlarmSchedule>? = null
        viewModelScope.launch {
            alarm = alarmRepo.getAlarmById(id)
        }
        return alarm
    }

    /**
     * Returns the launched Job; the update is cancelled if the ViewModel is cleared first.
     */
    fun updateAlarm(alarm: AlarmSchedule) = viewModelScope.launch {
        alarmRepo.updateAlarm(alarm)
    }

}
