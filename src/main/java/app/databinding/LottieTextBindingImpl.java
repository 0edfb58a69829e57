/*
 * Binds one string to the caption text view. setText sets bit 0x1 and invalidateAll sets bit 0x2,
 * and each requests a rebind. executeBindings takes and clears the bits and, when either is set,
 * passes the current string to TextViewBindingAdapter.setText.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvafen.eseenetproj.ph.R;

public class LottieTextBindingImpl extends LottieTextBinding {

  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The animation view and its LinearLayout are found by id in slots 2 and 3; the text view
    // comes from its tag in slot 1.
    sViewsWithIds.put(R.id.animation_view, 2);
    sViewsWithIds.put(R.id.linearLayout2, 3);
  }

  public LottieTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root, the text view and the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private LottieTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.airbnb.lottie.LottieAnimationView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      );
    // The text view's binding tag is cleared once it is held in a field.
    this.textView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since a full rebind already covers a pending text change.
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
    // 5 is the binding variable id of the text
    if (5 == variableId) {
      // A value that is not a String throws ClassCastException here; null is accepted.
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 5 is the same id setVariable routes to setText.
    notifyPropertyChanged(5);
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
      // Reading and clearing under one lock means a setText made during this pass re-marks bit 0x1
      // and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = mText;
    if ((dirtyFlags & 0x3L) != 0) {
      // The adapter skips the write when the new text equals what is already shown, so rebinding
      // the same string leaves the view as it is.
      TextViewBindingAdapter.setText(this.textView, text);
    }
  }

  // 0x1L: text, 0x2L: invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
