package app.di;

/**
 * Extended by ServiceInjector, which must implement both service injector interfaces.
 */
public abstract class HiltServiceBase implements alarm.AlarmServiceInjector, alarm.RescheduleAlarmsServiceInjector, z4.a_2 {
}
