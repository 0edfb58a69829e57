/*
 * Holds the views of the alarm editing layout (a time picker, a description field and seven day
 * toggles) along with the alarm they show. Callers get an instance from inflate, which builds
 * AlarmEditBindingImpl over the inflated view. setAlarm stores the alarm, and on its next bind the
 * Impl copies the alarm's time, label and repeat days into these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.dalvafen.eseenetproj.ph.R;

import com.google.android.material.textfield.TextInputEditText;

import alarm.AlarmSchedule;

public abstract class AlarmEditBinding extends ViewDataBinding {
  /**
   * Last alarm passed to setAlarm; it may be null, and then the Impl leaves the time picker as it
   * is, empties the description and unchecks every toggle.
   */
  public AlarmSchedule mAlarm;

  public final ToggleButton fridayToggle;

  public final TextInputEditText descriptionInput;

  public final ToggleButton mondayToggle;

  public final ToggleButton saturdayToggle;

  public final ToggleButton sundayToggle;

  public final ToggleButton thursdayToggle;

  public final TimePicker timePicker;

  public final ToggleButton tuesdayToggle;

  public final ToggleButton wednesdayToggle;

  /**
   * The views arrive already looked up by the Impl, which passes zero as the local field count
   * because nothing in this layout is an observable field.
   */
  public AlarmEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton fridayToggle, TextInputEditText descriptionInput, ToggleButton mondayToggle,
      ToggleButton saturdayToggle, ToggleButton sundayToggle, ToggleButton thursdayToggle,
      TimePicker timePicker, ToggleButton tuesdayToggle, ToggleButton wednesdayToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fridayToggle = fridayToggle;
    this.descriptionInput = descriptionInput;
    this.mondayToggle = mondayToggle;
    this.saturdayToggle = saturdayToggle;
    this.sundayToggle = sundayToggle;
    this.thursdayToggle = thursdayToggle;
    this.timePicker = timePicker;
    this.tuesdayToggle = tuesdayToggle;
    this.wednesdayToggle = wednesdayToggle;
  }

  public abstract void setAlarm(AlarmSchedule alarm);

  /**
   * Inflates layout/alarm_edit and binds it. The inflated view is the binding's root, so
   * attachToRoot must be false.
   */
  public static AlarmEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // No DataBindingComponent is passed, so the Impl works with the inflated view alone.
    return new AlarmEditBindingImpl(null, inflater.inflate(R.layout.alarm_edit, root, attachToRoot));
  }
}
