package com.dalvafen.eseenetproj.ph.alarm;

import android.content.Intent;

import alarm.AlarmServiceBase;
import executor.MainThreadExecutor;
import alarm.coroutines.AlarmRepository;

import androidx.lifecycle.m_2;

/**
 * Reschedules all alarms stored in the repository.
 */
public final class RescheduleAlarmsService extends AlarmServiceBase {

    public AlarmRepository alarmRepository;

    public static final int defaultValue = 0;

    public RescheduleAlarmsService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The base class handles the start before the reschedule begins.
        super.onStartCommand(intent, flags, startId);

        m_2.a(alarmRepository.getAlarms(), null, 0L, 3).e(this, MainThreadExecutor.INSTANCE);

        // 1 is START_STICKY. If killed, the service is recreated and may get a null intent.
        return 1;
    }
}
