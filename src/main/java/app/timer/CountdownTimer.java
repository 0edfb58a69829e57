/*
 * Counts a duration down in one-second ticks and writes the remaining hours, minutes and seconds
 * into the fragment's three pickers on each tick. When the count ends, it starts a
 * ResumePlaybackTimer for the same fragment and sets all three pickers to 0. Both callbacks need
 * the fragment's binding to be non-null, and checkNotNull throws if it is not.
 */
package app.timer;

import android.os.CountDownTimer;

import com.dalvafen.eseenetproj.ph.Timer.TimerFragment;

import app.databinding.TimerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownTimer extends CountDownTimer {
  public final TimerFragment fragment;

  public CountdownTimer(long millisInFuture, TimerFragment timerFragment) {
        super(millisInFuture, 1000L);
        this.fragment = timerFragment;
  }

  @Override
  public void onFinish() {
        // The playback timer is started before the pickers are cleared.
        new ResumePlaybackTimer(this.fragment).start();
        TimerBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.hourPicker.setValue(0);
        binding.minutesPicker.setValue(0);
        binding.secondPicker.setValue(0);
  }

  @Override
  public void onTick(long millisUntilFinished) {
        // The cast applies to millisUntilFinished before the division, so 3,725,400 ms gives 3725
        // s, shown as 1 h (3725/3600), 2 min (125/60) and 5 s (3725%60).
        int totalSeconds = (int)millisUntilFinished / 1000;
        TimerBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        // Hours are not reduced by any modulo, so a count of 100 hours or more shows its full hour
        // value.
        binding.hourPicker.setValue(totalSeconds / 60 / 60);
        binding.minutesPicker.setValue(totalSeconds % 3600 / 60);
        binding.secondPicker.setValue(totalSeconds % 60);
  }
}
