/*
 * Binds one AlarmSchedule to the alarm edit views. setAlarm and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind instead of touching views. executeBindings later takes and
 * clears those bits under the lock. It then reads the alarm's label, repeat days, hour and minute
 * and writes them to the description field, the seven day toggles and the time picker.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvafen.eseenetproj.ph.R;

import adapters.ToggleBindingAdapters;
import alarm.AlarmSchedule;

public class AlarmEditBindingImpl extends AlarmEditBinding {

  public AlarmEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills ten slots from the views' binding tags. No id map is given, so every slot
    // comes from a tagged view, with slot 0 being the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
  }
  private AlarmEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ToggleButton) bindings[7]
      , (com.google.android.material.textfield.TextInputEditText) bindings[9]
      , (android.widget.ToggleButton) bindings[3]
      , (android.widget.ToggleButton) bindings[8]
      , (android.widget.ToggleButton) bindings[2]
      , (android.widget.ToggleButton) bindings[6]
      , (android.widget.TimePicker) bindings[1]
      , (android.widget.ToggleButton) bindings[4]
      , (android.widget.ToggleButton) bindings[5]
      );
    // The tags mapBindings matched on are cleared once the views are held in fields.
    this.fridayToggle.setTag(null);
    this.descriptionInput.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mondayToggle.setTag(null);
    this.saturdayToggle.setTag(null);
    this.sundayToggle.setTag(null);
    this.thursdayToggle.setTag(null);
    this.timePicker.setTag(null);
    this.tuesdayToggle.setTag(null);
    this.wednesdayToggle.setTag(null);
    // Stores this binding in the root view's tag so it can be found again from that view.
    setRootTag(root);
    // Schedules the first bind; until this call mDirtyFlags still holds all ones from its
    // initializer.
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
      // A value that is not an AlarmSchedule throws ClassCastException here; null is accepted and
      // stored.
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
      // Reading and clearing under one lock means a setAlarm made while this pass runs sets bit
      // 0x1 again and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AlarmSchedule alarm = mAlarm;
    boolean alarmRepeatDaysContainsIntegerThree = false;
    boolean alarmRepeatDaysContainsIntegerSeven = false;
    boolean alarmRepeatDaysContainsIntegerFour = false;
    boolean alarmLabelPresent = false;
    boolean alarmRepeatDaysContainsIntegerFive = false;
    java.lang.String alarmLabel = null;
    java.util.ArrayList<java.lang.Integer> alarmRepeatDays = null;
    boolean alarmRepeatDaysContainsIntegerOne = false;
    boolean alarmRepeatDaysContainsIntegerTwo = false;
    boolean alarmRepeatDaysContainsIntegerSix = false;

    // Mask 0x3 means "alarm changed or everything invalidated"; with neither bit set, nothing is
    // recomputed or written.
    if ((dirtyFlags & 0x3L) != 0) {

        if (alarm != null) {
          alarmLabel = alarm.label;
          alarmRepeatDays = alarm.repeatDays;
        }

        alarmLabelPresent = alarmLabel != null;
        if((dirtyFlags & 0x3L) != 0) {
          if(alarmLabelPresent) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // A null list, like a null alarm, leaves every day flag false, so all toggles end up
        // unchecked.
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
      // Days are numbered from Sunday as 1 to Saturday as 7, so Friday reads 6 and Monday reads 2,
      // as the calls below show.
      ToggleBindingAdapters.setChecked(this.fridayToggle, alarmRepeatDaysContainsIntegerSix);
      // A missing label shows as an empty field instead of null.
      TextViewBindingAdapter.setText(this.descriptionInput, ((alarmLabelPresent) ? (alarmLabel) : (""))
      );
      ToggleBindingAdapters.setChecked(this.mondayToggle, alarmRepeatDaysContainsIntegerTwo);
      ToggleBindingAdapters.setChecked(this.saturdayToggle, alarmRepeatDaysContainsIntegerSeven);
      ToggleBindingAdapters.setChecked(this.sundayToggle, alarmRepeatDaysContainsIntegerOne);
      ToggleBindingAdapters.setChecked(this.thursdayToggle, alarmRepeatDaysContainsIntegerFive);
      // With no alarm, the picker keeps whatever time it already showed.
      if (alarm != null) {
        this.timePicker.setHour(alarm.hour);
        this.timePicker.setMinute(alarm.minute);
      }
      ToggleBindingAdapters.setChecked(this.tuesdayToggle, alarmRepeatDaysContainsIntegerThree);
      ToggleBindingAdapters.setChecked(this.wednesdayToggle, alarmRepeatDaysContainsIntegerFour);
    }
  }

  // 0x1L: alarm, 0x2L: invalidate all, 0x4L / 0x8L: label absent / present
  public long mDirtyFlags = 0xffffffffffffffffL;
}
