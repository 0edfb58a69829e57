/*
 * Holds the views of the alarm list screen: an add button, the list itself and two plain buttons.
 * No variables are bound, so inflate only gives callers typed access to these views through
 * AlarmListBindingImpl. Listeners and the list adapter are attached by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.dalvafen.eseenetproj.ph.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AlarmListBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final RecyclerView recyclerView;

  public final Button deleteButton;

  public final Button sendButton;

  /**
   * Zero local fields, since nothing here is observed; the views arrive already looked up.
   */
  public AlarmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView recyclerView, Button deleteButton, Button sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.deleteButton = deleteButton;
    this.sendButton = sendButton;
  }

  /**
   * Inflates layout/alarm_list and binds it. The inflated view is the binding's root, so
   * attachToRoot must be false.
   */
  public static AlarmListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // No DataBindingComponent is passed, so the Impl works with the inflated view alone.
    return new AlarmListBindingImpl(null, inflater.inflate(R.layout.alarm_list, root, attachToRoot));
  }
}
