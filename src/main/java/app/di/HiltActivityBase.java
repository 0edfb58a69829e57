package app.di;

/**
 * Extended by ActivityComponentImpl; it declares no members and only bundles interfaces.
 */
public abstract class HiltActivityBase implements main.MainActivityInjector, alarm.RingActivityInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent {
}
