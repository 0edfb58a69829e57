/*
 * A pre-draw listener that, before each frame, compares the button's current rotation with the
 * last value it saw and invalidates the button only when the two differ.
 */
package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class RotationSyncListener implements ViewTreeObserver.OnPreDrawListener {

  public RotationSyncListener(FloatingActionButton fab) {
    this.fab = fab;

  }

  public final FloatingActionButton fab;

  /**
   * Last rotation seen; it starts at 0, so a button that is never rotated is never invalidated
   * here.
   */
  public float rotation;

  @Override
  public boolean onPreDraw() {

    // Pushes a changed view rotation to the button before drawing
    FloatingActionButton fab = this.fab;
    float rotation = fab.getRotation();
    if (this.rotation != rotation) {
      this.rotation = rotation;
      fab.invalidate();
    }
    // Returning true lets the pending draw go ahead.
    return true;

  }
}
