/*
 * Reads the Material elevation-overlay theme attributes from a Context once, into immutable
 * fields. Enabled falls back to false, and the overlay, accent and surface colors fall back to 0
 * when unresolved. It also stores the display density for dp-to-pixel conversion.
 */
package app.elevation;

import android.content.Context;

import com.dalvafen.eseenetproj.ph.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlayConfig {
  public static final int DEFAULT_ELEVATION_DP = 5;

  public final boolean enabled;
  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float density;

  public ElevationOverlayConfig(Context context) {
    this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
    // Pixels equal dp times density. For example, DEFAULT_ELEVATION_DP of 5 at density 2.0 gives
    // 10 px.
    this.density = context.getResources().getDisplayMetrics().density;
  }
}
