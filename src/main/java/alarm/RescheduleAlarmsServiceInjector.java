/*
 * Declares the injection entry point that AlarmServiceBase uses for every service that is not
 * AlarmService.
 */
package alarm;

import com.dalvafen.eseenetproj.ph.alarm.RescheduleAlarmsService;

/**
 * The object returned by AlarmServiceBase.generatedComponent() is cast to this to inject
 * RescheduleAlarmsService once.
 */
public interface RescheduleAlarmsServiceInjector {
    void injectRescheduleAlarmsService(RescheduleAlarmsService rescheduleAlarmsService);
}
