package app.di;

/**
 * Extended by FragmentComponentImpl, which must implement all four injector interfaces.
 */
public abstract class HiltFragmentBase implements alarm.AlarmFragmentInjector, alarm.AlarmEditFragmentInjector,
        clock.ClockFragmentInjector, clock.ZoneFragmentInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
