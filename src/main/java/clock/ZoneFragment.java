/*
 * Builds an AlertDialog around fragment_zone that lists every id from TimeZone.getAvailableIDs in
 * a single-choice list. The item listener records the tapped id on this fragment, and the positive
 * button inserts a WorldClock with that zone through the ClockViewModel that the activity holds.
 * Cancel closes the dialog without adding anything.
 */
package clock;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.dalvafen.eseenetproj.ph.R;
import com.dalvafen.eseenetproj.ph.clockdata.ClockViewModel;

import java.util.TimeZone;

/**
 * Dialog listing the time-zone ids. A tap stores the id in selectedZone and confirming adds a
 * clock for it; with no id chosen the clock is added with no zone.
 */
public final class ZoneFragment extends HiltZoneBaseFragment {
    /**
     * Stays null until a row is tapped.
     */
    public String selectedZone;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No parent is passed because the dialog supplies the frame for this view.
        View view = getLayoutInflater().inflate(R.layout.fragment_zone, null, false);
        ListView zoneList = view.findViewById(R.id.zone_list);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_list_item_single_choice, TimeZone.getAvailableIDs());
        zoneList.setAdapter(adapter);
        zoneList.setOnItemClickListener(new ZoneItemClickListener(this, adapter));
        // The clock list shares this view model through the activity's store.
        final ClockViewModel viewModel = new ViewModelProvider(requireActivity()).get(ClockViewModel.class);
        // The new clock gets id 0, so the DAO stores NULL for it and the row takes a fresh id.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.choose_zone)
                .setView(view)
                .setPositiveButton(R.string.add, (dialog, which) -> viewModel.insertClock(new WorldClock(selectedZone, 0)))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
