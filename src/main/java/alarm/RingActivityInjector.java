/*
 * Declares the injection entry point that HiltRingActivity calls for the ring screen.
 */
package alarm;

import com.dalvafen.eseenetproj.ph.alarm.RingActivity;

/**
 * The object returned by HiltRingActivity.generatedComponent() is cast to this to inject
 * RingActivity once.
 */
public interface RingActivityInjector {
    void injectRingActivity(RingActivity ringActivity);
}
