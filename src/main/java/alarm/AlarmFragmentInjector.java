/*
 * Declares the injection entry point that HiltAlarmBaseFragment uses when the fragment being set
 * up is the alarm list.
 */
package alarm;

import com.dalvafen.eseenetproj.ph.alarm.AlarmFragment;

/**
 * The object returned by HiltAlarmBaseFragment.generatedComponent() is cast to this to inject
 * AlarmFragment once.
 */
public interface AlarmFragmentInjector {
    void injectAlarmFragment(AlarmFragment alarmFragment);
}
