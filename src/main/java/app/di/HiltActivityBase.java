/*
 * Collects the interfaces an activity-level component must implement: MainActivity and
 * RingActivity injectors, Hilt's view-model factory and fragment-builder entry points, and the
 * ActivityComponent marker.
 */
package app.di;

import alarm.RingActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import main.MainActivityInjector;

public abstract class HiltActivityBase implements MainActivityInjector, RingActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
}
