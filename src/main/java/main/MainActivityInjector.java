/*
 * HiltBaseActivity.injectIfNeeded casts its component to this type only when the activity is a
 * MainActivity.
 */
package main;

import com.dalvafen.eseenetproj.ph.MainActivity;

/**
 * The object returned by HiltMainActivity.generatedComponent() is cast to this to inject
 * MainActivity once.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
