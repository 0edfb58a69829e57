package app.di;

/**
 * Extended by FragmentComponentImpl, which must implement all four injector interfaces.
 */
public abstract class HiltFragmentBase implements alarm.AlarmFragmentInjector, alarm.AlarmEditFragmentInjector,
        clock.ClockFragmentInjector, clock.ZoneFragmentInjector, z4.a_2 {
}
