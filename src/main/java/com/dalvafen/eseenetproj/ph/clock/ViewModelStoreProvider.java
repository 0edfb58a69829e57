package com.dalvafen.eseenetproj.ph.clock;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import k5.a_2;

import l5.j_2;

// Supplies the activity's ViewModelStore.
public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    /**
     * Returns the activity's store, not the fragment's; requireActivity throws
     * IllegalStateException while the fragment is detached.
     */
    @Override
    public Object c() {
        {
            final ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
            return viewModelStore;
        }
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
