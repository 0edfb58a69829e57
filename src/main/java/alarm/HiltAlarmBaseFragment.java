/*
 * Shares HiltClockBaseFragment's component handling between the two alarm screens and swaps in the
 * injector that fits each one.
 */
package alarm;

import clock.HiltClockBaseFragment;

import com.dalvafen.eseenetproj.ph.alarm.AlarmFragment;

/**
 * Base for AlarmFragment and AlarmEditFragment: the context wrapping of HiltClockBaseFragment, with
 * each fragment injected through its own injector.
 */
public abstract class HiltAlarmBaseFragment extends HiltClockBaseFragment {

    @Override
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Any fragment here that is not the list is cast as the editor, and the injected flag
            // limits this to one run.
            if (this instanceof AlarmFragment) {
                ((AlarmFragmentInjector) generatedComponent()).injectAlarmFragment((AlarmFragment) this);
            } else {
                ((AlarmEditFragmentInjector) generatedComponent())
                    .injectAlarmEditFragment((AlarmEditFragment) this);
            }
        }
    }
}
