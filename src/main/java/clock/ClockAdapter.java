/*
 * Feeds a RecyclerView from the public clockList, inflating one ClockFaceBinding per row and
 * binding each row's WorldClock along with the shared manualOrDigital flag. Both fields are
 * assigned from outside, so a caller that changes either must call a notify method before rows
 * redraw.
 */
package clock;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ClockFaceBinding;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Shows one clock face per WorldClock. A single manualOrDigital flag sets digital visibility for every
 * row.
 */
public final class ClockAdapter extends RecyclerView.Adapter<ClockAdapter.ClockViewHolder> {

    public static final class ClockViewHolder extends RecyclerView.ViewHolder {

        public final ClockFaceBinding binding;

        public ClockViewHolder(ClockFaceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * May stay null, and then getItemCount reports 0 and onBindViewHolder binds nothing.
     */
    public ArrayList<WorldClock> clockList;
    /**
     * Read only at bind time, so a change reaches rows already on screen only after they are
     * rebound.
     */
    public boolean manualOrDigital;


    public ClockAdapter(boolean manualOrDigital) {
        this.manualOrDigital = manualOrDigital;
    }

    @Override
    public ClockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Objects.requireNonNull(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // RecyclerView attaches the row itself, so attachToRoot is false. The parent is still
        // passed so its layout params apply to the inflated root.
        ClockFaceBinding binding = ClockFaceBinding.inflate(layoutInflater, parent, false);
        Objects.requireNonNull(binding, "inflate(layoutInflater, parent, false)");

        return new ClockViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return clockList == null ? 0 : clockList.size();
    }

    @Override
    public void onBindViewHolder(ClockViewHolder holder, int position) {
        Objects.requireNonNull(holder, "holder");
        ArrayList<WorldClock> clocks = this.clockList;
        if (clocks != null) {
            // The position comes from getItemCount, so it lies in 0..size-1 as long as the list is
            // never changed without notifying the adapter.
            WorldClock clock = clocks.get(position);
            Objects.requireNonNull(clock, "clockList!!.get(position)");
            ClockFaceBinding binding = holder.binding;
            binding.setClock(clock);
            binding.setDigitalVisible(this.manualOrDigital);
        }
    }
}
