/*
 * Combines the four fragment injector interfaces with Hilt's FragmentComponent marker;
 * FragmentComponentImpl extends it.
 */
package app.di;

import alarm.AlarmEditFragmentInjector;
import alarm.AlarmFragmentInjector;
import clock.ClockFragmentInjector;
import clock.ZoneFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltFragmentBase implements AlarmFragmentInjector, AlarmEditFragmentInjector,
        ClockFragmentInjector, ZoneFragmentInjector, FragmentComponent, GeneratedComponent {
}
