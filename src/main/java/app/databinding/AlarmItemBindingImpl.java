/*
 * Binds one AlarmSchedule to an alarm row. setAlarm and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits and reads enabled, label,
 * repeat days, hour, minute and the am flag from the alarm. It writes these to the switch, the
 * label and time texts and the seven day toggles, building the time string itself rather than
 * through an adapter.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvafen.eseenetproj.ph.R;

import alarm.AlarmSchedule;

public class AlarmItemBindingImpl extends AlarmItemBinding {

  /**
   * Views that have an id but no binding expression; alarm_toggle is put in slot 11 so the
   * constructor can hand it to the base class.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.alarm_toggle, 11);
  }

  public AlarmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root at 0, the ten bound views by tag at 1 to 10, and the id-only view at
    // 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private AlarmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Switch) bindings[1]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.TextView) bindings[2]
      , (android.widget.ToggleButton) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.ToggleButton) bindings[4]
      , (android.widget.ToggleButton) bindings[9]
      , (android.widget.ToggleButton) bindings[3]
      , (android.widget.ToggleButton) bindings[7]
      , (android.widget.ToggleButton) bindings[5]
      , (android.widget.ToggleButton) bindings[6]
      );
    // The tags mapBindings matched on are cleared once the views are held in fields.
    this.alarmSwitch.setTag(null);
    this.timeText.setTag(null);
    this.fridayToggle.setTag(null);
    this.labelText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mondayToggle.setTag(null);
    this.saturdayToggle.setTag(null);
    this.sundayToggle.setTag(null);
    this.thursdayToggle.setTag(null);
    this.tuesdayToggle.setTag(null);
    this.wednesdayToggle.setTag(null);
    // Stores this binding in the root view's tag so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since a full rebind already covers a pending alarm change.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 1 is the binding variable id of the alarm
    if (1 == variableId) {
      // A value that is not an AlarmSchedule throws ClassCastException here; null is accepted.
      setAlarm((AlarmSchedule) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAlarm(AlarmSchedule Alarm) {
    this.mAlarm = Alarm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 1 is the same id setVariable routes to setAlarm.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under one lock means a setAlarm made during this pass sets bit 0x1
      // again and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AlarmSchedule alarm = mAlarm;
    boolean alarmRepeatDaysContainsIntegerThree = false;
    boolean alarmRepeatDaysContainsIntegerSeven = false;
    boolean alarmEnabled = false;
    boolean alarmRepeatDaysContainsIntegerFour = false;
    boolean alarmRepeatDaysContainsIntegerFive = false;
    boolean alarmRepeatDaysContainsIntegerOne = false;
    boolean alarmRepeatDaysContainsIntegerTwo = false;
    boolean alarmRepeatDaysContainsIntegerSix = false;
    java.lang.String alarmLabel = null;
    java.util.ArrayList<java.lang.Integer> alarmRepeatDays = null;

    // Mask 0x3 means "alarm changed or everything invalidated"; with neither bit set, the row is
    // left untouched.
    if ((dirtyFlags & 0x3L) != 0) {

        if (alarm != null) {
          alarmEnabled = alarm.enabled;
          alarmLabel = alarm.label;
          alarmRepeatDays = alarm.repeatDays;
        }

        // A null list leaves every day flag false, so every toggle is unchecked.
        if (alarmRepeatDays != null) {
          alarmRepeatDaysContainsIntegerThree = alarmRepeatDays.contains(3);
          alarmRepeatDaysContainsIntegerSeven = alarmRepeatDays.contains(7);
          alarmRepeatDaysContainsIntegerFour = alarmRepeatDays.contains(4);
          alarmRepeatDaysContainsIntegerFive = alarmRepeatDays.contains(5);
          alarmRepeatDaysContainsIntegerOne = alarmRepeatDays.contains(1);
          alarmRepeatDaysContainsIntegerTwo = alarmRepeatDays.contains(2);
          alarmRepeatDaysContainsIntegerSix = alarmRepeatDays.contains(6);
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // A null alarm leaves enabled false, so the switch is unchecked.
      CompoundButtonBindingAdapter.setChecked(this.alarmSwitch, alarmEnabled);
      java.lang.String formattedTime;
      // The hour is printed as stored for AM and on the 12-hour clock for PM. For example, hour 15
      // and minute 5 give "03:05 PM", hour 12 gives "12:00 PM" and hour 9 with am "09:00 AM".
      if (alarm == null) {
        formattedTime = null;
      } else if (alarm.am) {
        formattedTime = String.format("%02d:%02d AM", alarm.hour, alarm.minute);
      } else {
        // Hours 0 and 12 both map to 12 here, for example (0 + 11) % 12 + 1 = 12, and hour 13
        // gives (24 % 12) + 1 = 1, so "01:mm PM".
        formattedTime = String.format("%02d:%02d PM", (alarm.hour + 11) % 12 + 1, alarm.minute);
      }
      // A null string, which comes from a null alarm, leaves the time text empty.
      this.timeText.setText(formattedTime);
      // Days count from Sunday as 1, so Friday checks for 6 and Saturday for 7.
      CompoundButtonBindingAdapter.setChecked(this.fridayToggle, alarmRepeatDaysContainsIntegerSix);
      // A null label empties the text view.
      TextViewBindingAdapter.setText(this.labelText, alarmLabel);
      CompoundButtonBindingAdapter.setChecked(this.mondayToggle, alarmRepeatDaysContainsIntegerTwo);
      CompoundButtonBindingAdapter.setChecked(this.saturdayToggle, alarmRepeatDaysContainsIntegerSeven);
      CompoundButtonBindingAdapter.setChecked(this.sundayToggle, alarmRepeatDaysContainsIntegerOne);
      CompoundButtonBindingAdapter.setChecked(this.thursdayToggle, alarmRepeatDaysContainsIntegerFive);
      CompoundButtonBindingAdapter.setChecked(this.tuesdayToggle, alarmRepeatDaysContainsIntegerThree);
      CompoundButtonBindingAdapter.setChecked(this.wednesdayToggle, alarmRepeatDaysContainsIntegerFour);
    }
  }

  // 0x1L: alarm, 0x2L: invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
