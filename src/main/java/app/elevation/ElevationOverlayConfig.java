package app.elevation;

import android.content.Context;

import com.dalvafen.eseenetproj.ph.R;

import h3.b_2;

public class ElevationOverlayConfig {
  /**
   * Math.round returns 5 here, so the constant is 5.
   */
  public static final int DEFAULT_ELEVATION_DP = (int) Math.round(5.1000000000000005);

  public final boolean enabled;
  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float density;

  public ElevationOverlayConfig(Context context) {
    this.enabled = b_2.b(context, R.attr.elevationOverlayEnabled, false);
    this.overlayColor = k2.a_2.j(context, R.attr.elevationOverlayColor, 0);
    this.accentColor = k2.a_2.j(context, R.attr.elevationOverlayAccentColor, 0);
    this.surfaceColor = k2.a_2.j(context, R.attr.colorSurface, 0);
    // Read once. The fields are final, so a later density change doesn't reach this instance.
    this.density = context.getResources().getDisplayMetrics().density;
  }
}
