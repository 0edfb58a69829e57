package app.di;

import android.app.Application;

import com.dalvafen.eseenetproj.ph.DI.MyClockApplication;

public abstract class HiltApplicationBase extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    return new ApplicationComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(HiltApplicationBase.this), null);
                }
            });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    /**
     * Injection runs before super.onCreate(). The cast throws ClassCastException unless this is a
     * MyClockApplication.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) this.componentManager.generatedComponent()).inject((MyClockApplication) this);
        super.onCreate();
    }

}
