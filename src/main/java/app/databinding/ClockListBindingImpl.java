/*
 * Binds a ClockViewModel to the clock list screen by copying its enabled field into the switch.
 * setViewModel and invalidateAll set dirty bits and request a rebind, and executeBindings takes
 * the bits and sets the switch. The field is read as a plain value, so a later change to enabled
 * on the same view model reaches the switch only after setViewModel or invalidateAll is called
 * again.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dalvafen.eseenetproj.ph.R;

public class ClockListBindingImpl extends ClockListBinding {

  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The list and the add button are found by id in slots 2 and 3; the switch, the one bound
    // view, comes from its tag in slot 1.
    sViewsWithIds.put(R.id.clock_rv, 2);
    sViewsWithIds.put(R.id.add_clock_fab, 3);
  }

  public ClockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root, the switch and the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ClockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.Switch) bindings[1]
      );
    // The switch's binding tag is cleared once it is held in a field.
    this.clockSwitch.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since a full rebind already covers a pending view model change.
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
    // 2 is the binding variable id of the view model
    if (2 == variableId) {
      // A value that is not a ClockViewModel throws ClassCastException here; null is accepted.
      setViewModel((com.dalvafen.eseenetproj.ph.clockdata.ClockViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.dalvafen.eseenetproj.ph.clockdata.ClockViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 2 is the same id setVariable routes to setViewModel.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change event ever arrives here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under one lock means a setViewModel made during this pass re-marks
      // bit 0x1 and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalvafen.eseenetproj.ph.clockdata.ClockViewModel viewModel = mViewModel;
    boolean viewModelEnabled = false;

    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // With no view model, enabled stays false.
          viewModelEnabled = viewModel.enabled;
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Runs for either bit, so the switch is reset even when only invalidateAll was called.
      CompoundButtonBindingAdapter.setChecked(this.clockSwitch, viewModelEnabled);
    }
  }

  // 0x1L: viewModel, 0x2L: invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
