package clock;

import com.dalvafen.eseenetproj.ph.clock.ClockFragment;

/**
 * The object returned by HiltClockBaseFragment.d() is cast to this to inject ClockFragment once.
 */
public interface ClockFragmentInjector {
    void inject(ClockFragment clockFragment);
}
