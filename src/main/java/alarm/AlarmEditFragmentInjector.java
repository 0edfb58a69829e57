/*
 * Declares the one injection entry point that HiltAlarmBaseFragment calls when the fragment is the
 * editor.
 */
package alarm;

/**
 * The object returned by HiltAlarmEditBaseFragment.generatedComponent() is cast to this to inject
 * AlarmEditFragment once.
 */
public interface AlarmEditFragmentInjector {
    void injectAlarmEditFragment(AlarmEditFragment alarmEditFragment);
}
