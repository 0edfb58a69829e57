/*
 * Holds the timer screen's views, set once in the constructor: hour, minute and second pickers in
 * a row, plus start and stop.
 */
package app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of fragment_timer: three pickers and the start and stop buttons.
 */
public final class TimerBinding {
  public final ConstraintLayout rootView;

  public final NumberPicker hourPicker;

  /**
   * The container that lays the three pickers out together.
   */
  public final LinearLayout linearLayout;

  public final NumberPicker minutesPicker;

  public final NumberPicker secondPicker;

  public final Button startButton;

  public final Button stopButton;

  public TimerBinding(ConstraintLayout rootView, NumberPicker hourPicker, LinearLayout linearLayout,
      NumberPicker minutesPicker, NumberPicker secondPicker, Button startButton, Button stopButton) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
    this.linearLayout = linearLayout;
    this.minutesPicker = minutesPicker;
    this.secondPicker = secondPicker;
    this.startButton = startButton;
    this.stopButton = stopButton;
  }
}
