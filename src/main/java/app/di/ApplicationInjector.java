package app.di;

import com.dalvafen.eseenetproj.ph.DI.MyClockApplication;

/**
 * ApplicationComponent implements this through HiltApplicationComponentBase, and its inject does
 * nothing.
 */
public interface ApplicationInjector {
    void inject(MyClockApplication application);
}
