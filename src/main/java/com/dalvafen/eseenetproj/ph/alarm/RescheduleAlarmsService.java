package com.dalvafen.eseenetproj.ph.alarm;

import android.content.Intent;

import alarm.AlarmServiceBase;
import executor.MainThreadExecutor;
import alarm.coroutines.AlarmRepository;

import androidx.lifecycle.FlowLiveDataConversions;

/**
 * Reschedules all alarms stored in the repository.
 */
public final class RescheduleAlarmsService extends AlarmServiceBase {

    public AlarmRepository alarmRepository;

    public RescheduleAlarmsService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The base class handles the start before the reschedule begins.
        super.onStartCommand(intent, flags, startId);

        MainThreadExecutor.INSTANCE.setContext(getApplicationContext());
        FlowLiveDataConversions.asLiveData(alarmRepository.getAllAlarms()).observe(this, MainThreadExecutor.INSTANCE);

        // If killed, the service is recreated and may get a null intent.
        return START_STICKY;
    }
}
