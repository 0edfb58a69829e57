/*
 * Each selection builds a new fragment and replaces whatever sits in fragment_container, so a
 * screen's state is not kept across tabs.
 */
package navigation;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalvafen.eseenetproj.ph.R;
import com.dalvafen.eseenetproj.ph.Stopwatch.StopwatchFragment;
import com.dalvafen.eseenetproj.ph.Timer.TimerFragment;
import com.dalvafen.eseenetproj.ph.alarm.AlarmFragment;
import com.dalvafen.eseenetproj.ph.clock.ClockFragment;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Switches MainActivity between the clock, alarm, timer and stopwatch screens as the bottom
 * navigation items are chosen.
 */
public final class NavigationController implements NavigationBarView.OnItemSelectedListener {
    public final FragmentActivity activity;

    public NavigationController(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        Fragment screen;
        if (id == R.id.nav_alarm) {
            screen = new AlarmFragment();
        } else if (id == R.id.nav_timer) {
            screen = new TimerFragment();
        } else if (id == R.id.nav_stopwatch) {
            screen = new StopwatchFragment();
        } else {
            // Any other id, nav_clock included, falls back to the clock screen.
            screen = new ClockFragment();
        }
        // Replacing removes the previous fragment; the stopwatch test relies on this to see its
        // tick end when another tab is chosen.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, screen)
                .commit();
        // Returning true lets the bar mark the item as selected.
        return true;
    }
}
