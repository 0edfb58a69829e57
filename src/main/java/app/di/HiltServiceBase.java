package app.di;

import alarm.AlarmServiceInjector;
import alarm.RescheduleAlarmsServiceInjector;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Extended by ServiceComponentImpl, which must implement both service injector interfaces.
 */
public abstract class HiltServiceBase implements AlarmServiceInjector, RescheduleAlarmsServiceInjector,
        ServiceComponent, GeneratedComponent {
}
