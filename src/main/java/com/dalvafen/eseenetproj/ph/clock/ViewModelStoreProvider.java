/*
 * Function0 handed to createViewModelLazy that returns the host activity's ViewModelStore.
 */
package com.dalvafen.eseenetproj.ph.clock;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the activity's ViewModelStore.
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // Scoping to the activity store makes ViewModels outlive this fragment's view.
        return this.fragment.requireActivity().getViewModelStore();
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
