/*
 * Holds the per-service component and injects each alarm service once, before the service's own
 * setup runs. generatedComponent builds the ServiceComponentManager lazily, and injectIfNeeded
 * casts the component to the injector that matches the concrete service.
 */
package alarm;

import androidx.lifecycle.LifecycleService;

import com.dalvafen.eseenetproj.ph.alarm.AlarmService;
import com.dalvafen.eseenetproj.ph.alarm.RescheduleAlarmsService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for AlarmService and RescheduleAlarmsService: a lifecycle-aware service whose fields are
 * injected from the service graph before onCreate goes on.
 */
public abstract class AlarmServiceBase extends LifecycleService implements GeneratedComponentManager<Object> {

    /**
     * Created lazily under componentLock with a double check; being volatile lets other threads
     * see the finished object.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so a subclass's onCreate can use its injected
        // fields right after calling super.
        injectIfNeeded();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectIfNeeded() {
        // The flag turns any later call into a no-op.
        if (!injected) {
            injected = true;
            // Every subclass other than AlarmService is cast to RescheduleAlarmsService, so a
            // third subclass would fail at this cast.
            if (this instanceof AlarmService) {
                ((AlarmServiceInjector) generatedComponent()).injectAlarmService((AlarmService) this);
            } else {
                ((RescheduleAlarmsServiceInjector) generatedComponent())
                    .injectRescheduleAlarmsService((RescheduleAlarmsService) this);
            }
        }
    }
}
