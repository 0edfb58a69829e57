/*
 * Handles a click in one of two ways, chosen by the action id given at construction. Id 0 turns
 * the picker values into milliseconds, cancels any timer already stored on the fragment, and then
 * stores and starts a new CountdownTimer. Any other id only cancels the stored timer. The
 * fragment's countDownTimer field is the state that both branches share.
 */
package app.timer;

import android.os.CountDownTimer;
import android.view.View;

import com.dalvafen.eseenetproj.ph.Timer.TimerFragment;

import app.databinding.TimerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TimerClickListener implements View.OnClickListener {
  public final int actionId;
  public final TimerFragment fragment;

  public  TimerClickListener(TimerFragment timerFragment, int actionId) {
    super();
    this.actionId = actionId;
    this.fragment = timerFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.actionId) {
      case 0: {
        // Starts a countdown over the picked hours, minutes and seconds
        TimerBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // The sum is built in long arithmetic: 1 h 2 min 5 s gives 3,600,000 + 120,000 + 5,000 =
        // 3,725,000 ms.
        long millis = binding.secondPicker.getValue() * 1000L;
        millis = binding.minutesPicker.getValue() * 60 * 1000L + millis;
        millis = binding.hourPicker.getValue() * 60 * 60 * 1000L + millis;
        // Cancelling first keeps an older countdown from writing to the pickers alongside the new
        // one.
        if (fragment.countDownTimer != null) {
          fragment.countDownTimer.cancel();
        }
        CountdownTimer countdown = new CountdownTimer(millis, fragment);
        fragment.countDownTimer = countdown;
        countdown.start();
        return;
      }
      default: {
        // The cancelled timer stays in the field, so a later start cancels it again without harm.
        CountDownTimer countDownTimer = fragment.countDownTimer;
        if(countDownTimer != null){
          countDownTimer.cancel();
        }
        return;
      }
    }
  }
}
