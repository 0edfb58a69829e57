/*
 * Holds the views of one alarm row (an on/off switch, time and label texts and seven day toggles)
 * along with the alarm they display. inflate builds AlarmItemBindingImpl over layout/alarm_item.
 * After setAlarm, the Impl writes the alarm's enabled flag, formatted time, label and repeat days
 * into these fields on its next bind. The day toggles use the same numbering as the edit screen,
 * with Sunday as 1.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.dalvafen.eseenetproj.ph.R;

import alarm.AlarmSchedule;

public abstract class AlarmItemBinding extends ViewDataBinding {
  /**
   * Alarm given to setAlarm; null blanks the time and label texts and unchecks the switch and
   * every toggle.
   */
  public AlarmSchedule mAlarm;

  public final Switch alarmSwitch;

  public final TextView timeText;

  public final ToggleButton fridayToggle;

  public final TextView labelText;

  public final ToggleButton mondayToggle;

  public final ToggleButton saturdayToggle;

  public final ToggleButton sundayToggle;

  public final ToggleButton thursdayToggle;

  public final ToggleButton tuesdayToggle;

  public final ToggleButton wednesdayToggle;

  /**
   * Zero local fields: nothing in this layout is observed for changes, so only setAlarm or
   * invalidateAll trigger a rebind.
   */
  public AlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch alarmSwitch, LinearLayout linearLayout3, TextView timeText,
      ToggleButton fridayToggle, TextView labelText, ToggleButton mondayToggle,
      ToggleButton saturdayToggle, ToggleButton sundayToggle, ToggleButton thursdayToggle,
      ToggleButton tuesdayToggle, ToggleButton wednesdayToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmSwitch = alarmSwitch;
    this.timeText = timeText;
    this.fridayToggle = fridayToggle;
    this.labelText = labelText;
    this.mondayToggle = mondayToggle;
    this.saturdayToggle = saturdayToggle;
    this.sundayToggle = sundayToggle;
    this.thursdayToggle = thursdayToggle;
    this.tuesdayToggle = tuesdayToggle;
    this.wednesdayToggle = wednesdayToggle;
  }

  public abstract void setAlarm(AlarmSchedule alarm);

  /**
   * Inflates layout/alarm_item and binds it. The inflated view is the binding's root, so
   * attachToRoot must be false.
   */
  public static AlarmItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // No DataBindingComponent is passed, so the Impl works with the inflated view alone.
    return new AlarmItemBindingImpl(null, inflater.inflate(R.layout.alarm_item, root, attachToRoot));
  }
}
