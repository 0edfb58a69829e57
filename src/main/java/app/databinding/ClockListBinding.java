package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvafen.eseenetproj.ph.clockdata.ClockViewModel;

/**
 * Exposes the fab, the list and the enable switch of the clock list, plus the ClockViewModel bound
 * into it.
 */
public abstract class ClockListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public ClockViewModel mViewModel;

  public final FloatingActionButton fab;

  public final RecyclerView clockList;

  public final Switch clockSwitch;

  /**
   * Only three views are kept. The argument order differs from the slot order.
   */
  public ClockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView clockList, Switch clockSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.clockList = clockList;
    this.clockSwitch = clockSwitch;
  }

  public abstract void setViewModel(ClockViewModel viewModel);
}
