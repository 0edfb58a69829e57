/*
 * Application base that owns the application component. The manager builds one
 * ApplicationComponent from this Application through the supplier, and generatedComponent returns
 * the manager's instance. onCreate injects this application through that component before running
 * the platform's onCreate.
 */
package app.di;

import android.app.Application;

import com.dalvafen.eseenetproj.ph.DI.MyClockApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManager<Object> {
    /**
     * The supplier wraps this Application in an ApplicationContextModule, which is the Context
     * source for every ProviderSwitch case that needs one.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return new ApplicationComponent(new ApplicationContextModule(HiltApplicationBase.this), null);
                }
            });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) this.componentManager.generatedComponent()).inject((MyClockApplication) this);
        // Injection comes before super.onCreate. The cast to MyClockApplication needs the concrete
        // application to be that class, or a ClassCastException is thrown.
        super.onCreate();
    }

}
