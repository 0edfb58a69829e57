/*
 * Holds the views of the world clock list (an add button, the clock list and a switch) along with
 * the ClockViewModel whose enabled flag drives that switch. inflate builds ClockListBindingImpl
 * over layout/clock_list. Setting the view model updates the switch on the next bind, while the
 * list and button are wired by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.dalvafen.eseenetproj.ph.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvafen.eseenetproj.ph.clockdata.ClockViewModel;

public abstract class ClockListBinding extends ViewDataBinding {
  /**
   * Set by setViewModel; a null view model leaves the switch unchecked.
   */
  public ClockViewModel mViewModel;

  public final FloatingActionButton fab;

  public final RecyclerView clockRv;

  public final Switch clockSwitch;

  /**
   * The list view is passed in as clockList and kept as clockRv.
   */
  public ClockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView clockList, Switch clockSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.clockRv = clockList;
    this.clockSwitch = clockSwitch;
  }

  public abstract void setViewModel(ClockViewModel viewModel);

  /**
   * Inflates layout/clock_list and binds it. The inflated view is the binding's root, so
   * attachToRoot must be false.
   */
  public static ClockListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // No DataBindingComponent is passed, so the Impl works with the inflated view alone.
    return new ClockListBindingImpl(null, inflater.inflate(R.layout.clock_list, root, attachToRoot));
  }
}
