/*
 * Any planted tree counts as set up, whatever its kind. The warning goes straight to
 * android.util.Log under the tag "KTimber", because with no tree Timber would drop it.
 */
package com.talvarex.dev.ktimber;

import android.util.Log;

import timber.log.Timber;

/**
 * Holds whether logging is set up. KTimberKt asks it before each call and reports through it when
 * no tree has been planted yet.
 */
public final class KTimber {
  public static final KTimber INSTANCE = new KTimber();

  private KTimber() {
  }

  /**
   * Plants the tree that every later log call reaches.
   */
  public final void init(Timber.Tree tree) {
    Timber.plant(tree);
  }

  public final boolean isInitialised() {
    return Timber.treeCount() > 0;
  }

  public final void logNotInitialised() {
    Log.w("KTimber", "KTimber is not initialised: plant a tree with KTimber.init first");
  }
}
