package clock;

/**
 * The object returned by HiltZoneBaseFragment.generatedComponent() is cast to this to inject
 * ZoneFragment once.
 */
public interface ZoneFragmentInjector {
    void injectZoneFragment(ZoneFragment zoneFragment);
}
