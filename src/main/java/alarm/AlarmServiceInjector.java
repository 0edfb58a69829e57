/*
 * Declares the injection entry point that AlarmServiceBase calls for the ringing service.
 */
package alarm;

import com.dalvafen.eseenetproj.ph.alarm.AlarmService;

/**
 * The object returned by AlarmServiceBase.generatedComponent() is cast to this to inject
 * AlarmService once.
 */
public interface AlarmServiceInjector {
    void injectAlarmService(AlarmService alarmService);
}
