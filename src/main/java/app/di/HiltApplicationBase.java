package app.di;

import android.app.Application;

import com.dalvafen.eseenetproj.ph.DI.MyClockApplication;

public abstract class HiltApplicationBase extends Application implements z4.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});

    @Override
    public final Object d() {
        return this.componentManager.d();
    }

    /**
     * Injection runs before super.onCreate(). The cast throws ClassCastException unless this is a
     * MyClockApplication.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) this.componentManager.d()).inject((MyClockApplication) this);
        super.onCreate();
    }

}
