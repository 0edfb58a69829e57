package clock;

import com.dalvafen.eseenetproj.ph.clock.ClockFragment;

/**
 * The object returned by HiltClockBaseFragment.generatedComponent() is cast to this to inject
 * ClockFragment once.
 */
public interface ClockFragmentInjector {
    void injectClockFragment(ClockFragment clockFragment);
}
