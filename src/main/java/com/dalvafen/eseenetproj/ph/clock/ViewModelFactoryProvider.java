package com.dalvafen.eseenetproj.ph.clock;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import k5.a_2;

import l5.j_2;

// Supplies the activity's default ViewModel factory.
public final class ViewModelFactoryProvider extends j_2 implements a_2{
    public final Fragment fragment;

    /**
     * Uses the activity's default factory, matching the activity-scoped store; throws
     * IllegalStateException when the fragment has no activity.
     */
    @Override
    public Object c() {
        {
            final ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            return factory;
        }
    }

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
