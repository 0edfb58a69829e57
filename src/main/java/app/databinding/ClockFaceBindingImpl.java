/*
 * Binds a WorldClock and a digital-visible flag to a clock face. Each setter sets its own bit in
 * mDirtyFlags and requests a rebind, so executeBindings redoes only the part that changed. Bits
 * 0x1 and 0x4 update which clock is visible, and bits 0x2 and 0x4 update the zone, title and date.
 * The date text is formatted once per bind and does not advance by itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.dalvafen.eseenetproj.ph.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import clock.WorldClock;

public class ClockFaceBindingImpl extends ClockFaceBinding {

  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // clock_frame has an id but no binding expression, so it is found by id into slot 5.
    sViewsWithIds.put(R.id.clock_frame, 5);
  }

  public ClockFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0, four bound views by tag at 1 to 4, and the frame at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ClockFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.arbelkilani.clock.Clock) bindings[2]
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextClock) bindings[1]
      );
    this.analogClock.setTag(null);
    this.titleText.setTag(null);
    this.dateText.setTag(null);
    this.digitalClock.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 matches both masks used in executeBindings, so a full rebind redoes visibility
        // and zone together.
        mDirtyFlags = 0x4L;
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
    // 4 and 3 are the binding variable ids of digitalVisible and clock
    if (4 == variableId) {
      // A value of the wrong type throws ClassCastException; null is accepted for either variable.
      setDigitalVisible((java.lang.Boolean) variable);
    }
    else if (3 == variableId) {
      setClock((WorldClock) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDigitalVisible(java.lang.Boolean DigitalVisible) {
    this.mDigitalVisible = DigitalVisible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 4 is the same id setVariable routes to setDigitalVisible.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setClock(WorldClock Clock) {
    this.mClock = Clock;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Id 3 is the same id setVariable routes to setClock.
    notifyPropertyChanged(3);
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
      // Reading and clearing under one lock means a setter called during this pass re-marks its
      // bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean digitalVisible = mDigitalVisible;
    boolean androidxDatabindingViewDataBindingSafeUnboxDigitalVisible = false;
    boolean analogVisible = false;
    WorldClock clock = mClock;

    if ((dirtyFlags & 0x5L) != 0) {
        // safeUnbox turns null into false, so an unset flag shows the analog clock.
        androidxDatabindingViewDataBindingSafeUnboxDigitalVisible = androidx.databinding.ViewDataBinding.safeUnbox(digitalVisible);
        // the analog clock is shown whenever the digital one is not
        analogVisible = !androidxDatabindingViewDataBindingSafeUnboxDigitalVisible;
    }

    // 0x6 means the clock changed or everything was invalidated. A face bound before it has a
    // clock reads as one with no zone.
    if ((dirtyFlags & 0x6L) != 0) {
      String zone = clock == null ? null : clock.timeZone;
      if (zone != null) {
        // With no zone, the analog clock keeps the zone it already had.
        this.analogClock.setTimezone(zone);
      }

      if (zone != null) {
        this.titleText.setText(zone);
      } else {
        this.titleText.setText("");
      }

      // The pattern gives the full weekday name, the day of month and the full month name, in the
      // device's default locale.
      SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, d MMMM");
      if (zone != null) {
        // An unknown zone id makes TimeZone.getTimeZone fall back to GMT rather than fail.
        dateFormat.setTimeZone(TimeZone.getTimeZone(zone));
        this.dateText.setText(dateFormat.format(Calendar.getInstance().getTime()));
      } else {
        // Without a zone, the date follows the device's default zone.
        this.dateText.setText(dateFormat.format(Calendar.getInstance().getTime()));
      }

      if (zone != null) {
        // The digital clock likewise keeps its previous zone when there is none.
        this.digitalClock.setTimeZone(zone);
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Exactly one of the two clocks is visible, and the hidden one is GONE, so it takes no space
      // in the layout.
      this.analogClock.setVisibility(analogVisible ? android.view.View.VISIBLE : android.view.View.GONE);
      this.digitalClock.setVisibility(!androidxDatabindingViewDataBindingSafeUnboxDigitalVisible ? android.view.View.GONE : android.view.View.VISIBLE);
    }
  }

  // 0x1L: digitalVisible, 0x2L: clock, 0x4L: invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
