/*
 * Takes the entry at the clicked position from the adapter, casts it to String and stores it as
 * the fragment's selectedZone. A null entry throws before the field changes.
 */
package clock;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.Objects;

public final class ZoneItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;
    public final ZoneFragment fragment;

    public ZoneItemClickListener(ZoneFragment zoneFragment, ArrayAdapter arrayAdapter) {
        this.fragment = zoneFragment;
        this.adapter = arrayAdapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Object item = this.adapter.getItem(position);
        Objects.requireNonNull(item);
        this.fragment.selectedZone = (String) item;
    }
}
