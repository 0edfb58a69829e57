package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

public class RotationSyncListener implements ViewTreeObserver.OnPreDrawListener {

  public RotationSyncListener(d_2 fab) {
    this.fab = fab;

  }

  public final d_2 fab;

  @Override
  public boolean onPreDraw() {

    // Pushes a changed view rotation to the button before drawing
    d_2 fab = this.fab;
    float rotation = fab.w.getRotation();
    // Only a changed rotation triggers the update, so steady frames skip it.
    if (fab.p != rotation) {
      fab.p = rotation;
      fab.v();
    }
    // Returning true lets the current draw pass go ahead.
    return true;

  }
}
