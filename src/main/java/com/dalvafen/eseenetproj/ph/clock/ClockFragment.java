/*
 * Shows the clock list: on view creation it inflates the layout binding, wires a RecyclerView with
 * a ClockAdapter, divider and swipe-to-delete helper, attaches the switch and FAB listeners, and
 * starts observing the view model's clock list. ClockViewModel is obtained lazily through
 * getViewModel from the host activity's ViewModelStore. Swiping a row launches a deletion
 * coroutine in that view model's scope. The binding receives the view model only in onViewCreated,
 * after onCreateView has set binding.
 */
package com.dalvafen.eseenetproj.ph.clock;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ClockListBinding;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import clock.WorldClock;
import clock.ClockAdapter;
import clock.HiltClockBaseFragment;
import clock.ManualDigitalSwitchListener;
import clock.SwipeToDeleteCallback;
import clock.coroutines.DeleteClockContinuation;

import com.dalvafen.eseenetproj.ph.clockdata.ClockViewModel;

import kotlin.jvm.internal.Reflection;

import listeners.ClockClickListener;

import ui.callbacks.UiCallback;

/**
 * Fragment containing the list of [Clock] items.
 */
public final class ClockFragment extends HiltClockBaseFragment {
	/**
	 * Built with the activity's store and factory providers, so the ClockViewModel is shared with
	 * the host activity; it is only created the first time getViewModel reads the lazy.
	 */
	public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
			this,
			Reflection.getOrCreateKotlinClass(ClockViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this)
	);

	public ClockListBinding binding;

	public ClockAdapter viewAdapter;

	public RecyclerView recyclerView;

	public SharedPreferences preferences;

	// Listener for the switch item.
	public final CompoundButton.OnCheckedChangeListener checkedChangeListener =
			new ManualDigitalSwitchListener(this);

	public final View.OnClickListener clickListener = new ClockClickListener(this);

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle savedState
	) {
		// attachToRoot is false because the fragment returns the root view and the framework adds
		// it to the container.
		binding = ClockListBinding.inflate(getLayoutInflater(), container, false);
		final View view = binding.getRoot();
		// init item adapter for RecyclerView items
		viewAdapter = new ClockAdapter(getViewModel().enabled);
		// init LinearLayout Manager setting up RecyclerView
		binding.clockRv.setHasFixedSize(true);
		LinearLayoutManager manager =
				new LinearLayoutManager(binding.clockRv.getContext());
		// RecyclerView LinearLayout manager
		binding.clockRv.setLayoutManager(manager);
		binding.clockRv.setAdapter(viewAdapter);
		// Must be set before helper.attachToRecyclerView below, which is given this field rather
		// than binding.clockRv.
		recyclerView = binding.clockRv;
		// items decoration for RecyclerView items
		binding.clockRv.addItemDecoration(new DividerItemDecoration(
				requireContext(),
				DividerItemDecoration.VERTICAL
		));
		// Swipe handler that maps the swiped row back to its WorldClock and removes it through the
		// view model.
		final SwipeToDeleteCallback itemTouchHelper = new SwipeToDeleteCallback(requireContext()) {
			@Override
			public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
				final int pos = viewHolder.getAdapterPosition();
				// When the adapter has no list yet, clock stays null and the swipe deletes
				// nothing.
				final WorldClock clock = viewAdapter.clockList == null ? null :
						viewAdapter.clockList.get(pos);
				if(clock != null) {
					// delete the swiped clock in the view model's scope
					final ClockViewModel model = getViewModel();
					// viewModelScope keeps the deletion running if the fragment view goes away,
					// and cancels it only when the ViewModel is cleared.
					BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteClockContinuation(model, clock, null));
				}
			}
		};
		final ItemTouchHelper helper = new ItemTouchHelper(itemTouchHelper);
		helper.attachToRecyclerView(recyclerView);
		// on checked listener for the SWITCH item
		binding.clockSwitch.setOnCheckedChangeListener(checkedChangeListener);
		// setup of a FAB item
		binding.fab.setOnClickListener(clickListener);
		// observe the clock list
		getViewModel().clocks.observe(
				getViewLifecycleOwner(),
				new UiCallback(this)
		);
		return view;
	}

	@Override
	public void onViewCreated(
			View view, Bundle savedInstanceState
	){
		// onCreateView has already run here, so binding is non-null.
		binding.setViewModel(getViewModel());
	}

	public final ClockViewModel getViewModel() {
		// The first call creates the ViewModel and needs the fragment attached, since both
		// providers call requireActivity.
		return (ClockViewModel)viewModel.getValue();
	}
}
