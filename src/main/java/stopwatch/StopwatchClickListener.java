/*
 * The stopwatch's timing state lives in the fragment's fields accumulatedMillis, sessionMillis and
 * startUptime, which this listener edits directly, while tickRunnable on the fragment's handler
 * redraws the time.
 */
package stopwatch;

import android.os.SystemClock;
import android.view.View;

import com.dalvafen.eseenetproj.ph.Stopwatch.StopwatchFragment;

/**
 * Shared by the three stopwatch buttons: actionId 0 starts, 1 stops and 2 resets.
 */
public final class StopwatchClickListener implements View.OnClickListener {
  /**
   * Any value other than 0 or 1 resets.
   */
  public final int actionId;
  public final StopwatchFragment fragment;

  public StopwatchClickListener(StopwatchFragment stopwatchFragment, int actionId) {
    this.actionId = actionId;
    this.fragment = stopwatchFragment;
  }

  @Override
  public final void onClick(View view) {
    StopwatchFragment fragment = this.fragment;
    // Whatever the button, the running tick stops first.
    fragment.getHandler().removeCallbacks(fragment.tickRunnable);
    switch (this.actionId) {
      // Pressing start while already running also folds the current session into the total before
      // restarting it.
      case 0: {
        // A new run starts now; the time of earlier runs stays in accumulatedMillis.
        fragment.accumulatedMillis += fragment.sessionMillis;
        fragment.sessionMillis = 0;
        fragment.startUptime = SystemClock.uptimeMillis();
        // A delay of 0 queues the first tick on the looper instead of running it inside this
        // click.
        fragment.getHandler().postDelayed(fragment.tickRunnable, 0);
        return;
      }
      case 1: {
        // Stopping keeps the time shown and adds this run to the total.
        fragment.accumulatedMillis += fragment.sessionMillis;
        fragment.sessionMillis = 0;
        return;
      }
      default: {
        // The next tick derives the shown time from these two alone.
        fragment.accumulatedMillis = 0;
        fragment.sessionMillis = 0;
        // Set by hand because the tick was just removed, and nothing redraws the display until the
        // next start.
        fragment.binding.stopwatchTv.setText("00:00:000");
        return;
      }
    }
  }
}
