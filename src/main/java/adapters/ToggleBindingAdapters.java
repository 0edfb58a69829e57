/*
 * Pushes a bound boolean into a weekday toggle, comparing first so that rebinding the same value
 * leaves the toggle untouched.
 */
package adapters;

import android.widget.ToggleButton;

/**
 * Binding adapters for the weekday toggles.
 */
public final class ToggleBindingAdapters {

    /**
     * Sets the state only when it differs, so a listener on the toggle is not called for nothing.
     */
    public static void setChecked(ToggleButton toggle, boolean checked) {
        if (toggle.isChecked() != checked) {
            toggle.setChecked(checked);
        }
    }
}
