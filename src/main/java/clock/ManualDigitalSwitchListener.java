/*
 * Saves the switch state under pref-key-manualordigital and pushes it into the fragment's
 * ClockAdapter, so every row redraws with or without its digital readout. Both branches need
 * clockFragment.preferences and viewAdapter to be set and throw IllegalStateException otherwise.
 * The listener must therefore fire only after the fragment has created both.
 */
package clock;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.dalvafen.eseenetproj.ph.clock.ClockFragment;

import java.util.Objects;

public final class ManualDigitalSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ClockFragment fragment;

    public ManualDigitalSwitchListener(ClockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ClockFragment clockFragment = this.fragment;
        SharedPreferences.Editor editor;
        boolean manualOrDigital;
        ClockAdapter adapter;
        if (isChecked) {
            SharedPreferences preferences = clockFragment.preferences;
            if (preferences == null) {
                throw new IllegalStateException("sharedPref");
            }
            editor = preferences.edit();
            Objects.requireNonNull(editor, "editor");
            manualOrDigital = true;
            editor.putBoolean("pref-key-manualordigital", true);
            // On the checked path the value is written synchronously here, then written again
            // asynchronously by the shared apply below. The unchecked path relies on apply alone.
            editor.commit();
            adapter = clockFragment.viewAdapter;
            if (adapter == null) {
                throw new IllegalStateException("viewAdapter");
            }
        } else {
            SharedPreferences preferences = clockFragment.preferences;
            if (preferences == null) {
                throw new IllegalStateException("sharedPref");
            }
            editor = preferences.edit();
            Objects.requireNonNull(editor, "editor");
            manualOrDigital = false;
            editor.putBoolean("pref-key-manualordigital", false);
            adapter = clockFragment.viewAdapter;
            if (adapter == null) {
                throw new IllegalStateException("viewAdapter");
            }
        }
        // Set before notifyDataSetChanged so that rows being rebound read the new value.
        adapter.manualOrDigital = manualOrDigital;
        editor.apply();
        // Every row is rebound, because the flag affects each one.
        adapter.notifyDataSetChanged();
    }
}
