/*
 * The component manager is created lazily under a lock and then reused. injectIfNeeded casts its
 * component to the injector interface that matches the concrete activity and calls it. onCreate
 * runs that injection, and viewModels() in subclasses resolves through the overridden factory.
 */
package main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import alarm.RingActivityInjector;

import com.dalvafen.eseenetproj.ph.MainActivity;
import com.dalvafen.eseenetproj.ph.alarm.RingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for MainActivity and RingActivity. It builds the activity graph, injects the activity once
 * before its views are created and hands Hilt's view-model factory to the activity's store.
 */
public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so injected fields are set before
        // AppCompatActivity restores saved fragments.
        injectIfNeeded();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the second check inside the lock leave
        // one manager even if two threads ask at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag turns every later call into a no-op, so the activity is injected at most
            // once.
            injected = true;
            if (this instanceof MainActivity) {
                ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) this);
            } else {
                ((RingActivityInjector) generatedComponent()).injectRingActivity((RingActivity) this);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
