package clock;

/**
 * The object returned by HiltZoneBaseFragment.d() is cast to this to inject ZoneFragment once.
 */
public interface ZoneFragmentInjector {
    void inject(ZoneFragment zoneFragment);
}
