/*
 * Groups the container, negative and positive buttons and label of a button bar so they can be
 * passed around together. It only keeps the four references given to its constructor and binds
 * nothing.
 */
package app.databinding;

import android.widget.TextView;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ButtonBarViews {
  public final BLLinearLayout container;

  public final BLTextView negativeButton;

  public final BLTextView positiveButton;

  public final TextView label;

  public ButtonBarViews(BLLinearLayout container, BLTextView negativeButton,
      BLTextView positiveButton, TextView label) {
    this.container = container;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.label = label;
  }
}
