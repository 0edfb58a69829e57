/*
 * open, row and swipeLeft act on a MainActivity built by Robolectric. open waits through Await,
 * while the other two do their work on the calling thread without waiting.
 */
package com.dalvafen.eseenetproj.ph;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

/**
 * Drives MainActivity's screens the way a user does: a tab, a list laid out, a row swiped.
 */
public final class Screens {
    private Screens() {
    }

    /** Chooses a bottom navigation item and returns the screen it shows. */
    public static Fragment open(MainActivity activity, int item) {
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(item);
        // Await idles the main looper before its first check, which runs the committed replace, so
        // the fragment returned is the new screen rather than the one shown before.
        Await.until("the screen", () -> shown(activity) != null);
        return shown(activity);
    }

    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Lays the list out so that its rows exist, and returns the holder of one row. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // An exact 480 by 1600 measure and layout makes the RecyclerView create and bind holders;
        // a position that does not fit returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Swipes a row to the left through the list's ItemTouchHelper, as a finish of the gesture does. */
    public static void swipeLeft(RecyclerView list, int position) throws Exception {
        RecyclerView.ViewHolder holder = row(list, position);
        ItemTouchHelper helper = null;
        // attachToRecyclerView adds the helper as an item decoration, which is how it is found
        // here; with several, the last one wins.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        // ItemTouchHelper has no getter for its callback, so the private mCallback field is read
        // by reflection.
        Field callbackField = ItemTouchHelper.class.getDeclaredField("mCallback");
        callbackField.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) callbackField.get(helper);
        // Only a left swipe is allowed, and no drag.
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT),
                callback.getMovementFlags(list, holder));
        callback.onSwiped(holder, ItemTouchHelper.LEFT);
    }
}
