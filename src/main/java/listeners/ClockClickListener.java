/*
 * Each click builds a fresh ZoneFragment and shows it through the clock fragment's parent fragment
 * manager under the tag "zone"; the clicked view is not used.
 */
package listeners;

import android.view.View;

import clock.ZoneFragment;

import com.dalvafen.eseenetproj.ph.clock.ClockFragment;

/**
 * The FAB of the clock list: opens the dialog that picks a time zone for a new clock.
 */
public final class ClockClickListener implements View.OnClickListener {
    public final ClockFragment fragment;

    public ClockClickListener(ClockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        new ZoneFragment().show(fragment.getParentFragmentManager(), "zone");
    }
}
