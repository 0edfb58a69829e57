/*
 * Function0 handed to createViewModelLazy that returns the host activity's default ViewModel
 * factory.
 */
package com.dalvafen.eseenetproj.ph.clock;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the activity's default ViewModel factory.
public final class ViewModelFactoryProvider extends Lambda implements Function0{
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // requireActivity throws while the fragment is detached, so this must run after
        // attachment.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
