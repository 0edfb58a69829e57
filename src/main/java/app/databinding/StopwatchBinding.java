/*
 * Holds the stopwatch screen's views, set once in the constructor; the guideline is a layout
 * anchor and is not a control.
 */
package app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

/**
 * The views of fragment_stopwatch: the three buttons and the time display.
 */
public final class StopwatchBinding {
  /**
   * The layout's outer FrameLayout, which the screen shows.
   */
  public final FrameLayout rootView;

  public final Guideline guideline;

  public final Button resetButton;

  public final Button startButton;

  public final Button stopButton;

  public final TextView stopwatchTv;

  public StopwatchBinding(FrameLayout rootView, Guideline guideline, Button resetButton,
      Button startButton, Button stopButton, TextView stopwatchTv) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.resetButton = resetButton;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.stopwatchTv = stopwatchTv;
  }
}
