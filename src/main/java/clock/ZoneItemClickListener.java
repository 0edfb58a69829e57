package clock;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.Objects;

/**
 * A tap only stores the chosen zone string on the fragment. Nothing else reacts here.
 */
public final class ZoneItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;
    public final ZoneFragment fragment;

    public ZoneItemClickListener(ZoneFragment zoneFragment, ArrayAdapter arrayAdapter) {
        this.fragment = zoneFragment;
        this.adapter = arrayAdapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ZoneFragment zoneFragment = this.fragment;
        ArrayAdapter arrayAdapter = this.adapter;
        int zoneFlag = ZoneFragment.zoneFlag;
        Objects.requireNonNull(zoneFragment, "this$0");
        Objects.requireNonNull(arrayAdapter, "$mAdapter");
        // Items must be Strings. A null item throws before selectedZone is assigned.
        Object item = arrayAdapter.getItem(position);
        Objects.requireNonNull(item);
        zoneFragment.selectedZone = (String) item;
    }
}
