/*
 * Finds the alarm list views by id and hands them to AlarmListBinding. There is no data to bind,
 * so invalidateAll and executeBindings only set and clear a single dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvafen.eseenetproj.ph.R;

public class AlarmListBindingImpl extends AlarmListBinding {

  /**
   * All four views are found by id, in slots 1 to 4, with the root at slot 0.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.alarm_rv, 1);
    sViewsWithIds.put(R.id.add_alarm_fab, 2);
    sViewsWithIds.put(R.id.delete_log, 3);
    sViewsWithIds.put(R.id.send_log, 4);
  }

  public AlarmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private AlarmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (android.widget.Button) bindings[3]
      , (android.widget.Button) bindings[4]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding in the root view's tag so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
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
      // Any id is answered with true even though this layout declares no variables and nothing is
      // stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a bind does, and it makes hasPendingBindings return false again.
      mDirtyFlags = 0;
    }
  }

  // 0x1L: invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
