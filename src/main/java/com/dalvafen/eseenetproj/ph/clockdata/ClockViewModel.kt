/*
 * Hands the UI the clock list as LiveData and inserts clocks through the repository's DAO in a
 * coroutine.
 */
package com.dalvafen.eseenetproj.ph.clockdata

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import clock.WorldClock
import clock.coroutines.ClockRepository
import kotlinx.coroutines.launch

class ClockViewModel(val repository: ClockRepository) : ViewModel() {

    @JvmField
    val clocks = repository.clocks.asLiveData()

    @JvmField
    val enabled = repository.enabled

    fun insertClock(clock: WorldClock) = viewModelScope.launch {
        Log.e("tag====", "insertClock")
        repository.dao.insert(clock)
    }
}
