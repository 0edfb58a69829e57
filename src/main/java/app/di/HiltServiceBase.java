package app.di;

/**
 * Extended by ServiceInjector, which must implement both service injector interfaces.
 */
public abstract class HiltServiceBase implements alarm.AlarmServiceInjector, alarm.RescheduleAlarmsServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
