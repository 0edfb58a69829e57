/*
 * Holds the views of one clock face (an analog clock, a digital TextClock and title and date
 * texts) along with the WorldClock and the digital/analog choice they show. inflate builds
 * ClockFaceBindingImpl over layout/clock_face. setClock drives the zone of both clocks and the
 * texts, and setDigitalVisible picks which of the two clocks is shown.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalvafen.eseenetproj.ph.R;

import com.arbelkilani.clock.Clock;

import clock.WorldClock;

public abstract class ClockFaceBinding extends ViewDataBinding {
  public WorldClock mClock;

  /**
   * Boxed so it can be null; the Impl treats null as false and shows the analog clock.
   */
  public Boolean mDigitalVisible;

  public final Clock analogClock;

  public final TextView titleText;

  public final TextView dateText;

  public final TextClock digitalClock;

  /**
   * Zero local fields, so only the two setters and invalidateAll trigger a rebind.
   */
  public ClockFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Clock analogClock, FrameLayout clockFrame, TextView titleText, TextView dateText,
      TextClock digitalClock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analogClock = analogClock;
    this.titleText = titleText;
    this.dateText = dateText;
    this.digitalClock = digitalClock;
  }

  public abstract void setDigitalVisible(Boolean digitalVisible);

  public abstract void setClock(WorldClock clock);

  /**
   * Inflates layout/clock_face and binds it. The inflated view is the binding's root, so
   * attachToRoot must be false.
   */
  public static ClockFaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // No DataBindingComponent is passed, so the Impl works with the inflated view alone.
    return new ClockFaceBindingImpl(null, inflater.inflate(R.layout.clock_face, root, attachToRoot));
  }
}
