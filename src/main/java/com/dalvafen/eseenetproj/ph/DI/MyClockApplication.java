/*
 * Starts the app: HiltApplicationBase's onCreate runs first, then logging is set up with a debug
 * tree.
 */
package com.dalvafen.eseenetproj.ph.DI;

import app.di.HiltApplicationBase;

import com.talvarex.dev.ktimber.DebugLogTree;
import com.talvarex.dev.ktimber.KTimber;

/**
 * The application: builds the graph through HiltApplicationBase and plants the debug log tree.
 */
public final class MyClockApplication extends HiltApplicationBase {

    @Override
    public void onCreate() {
        // The superclass runs first so its setup is done before anything logs.
        super.onCreate();
        KTimber.INSTANCE.init(new DebugLogTree());
    }
}
