/*
 * Tints a surface color by mixing in the theme's overlay color, in a proportion that grows with
 * elevation. Theme attributes and display density are read once in the constructor, and every
 * blendElevation call uses them. When the overlay is disabled, or the color differs from the theme
 * surface color (ignoring alpha), the color comes back unchanged.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import graphics.ColorUtils;
import res.ThemeAttrs;
import theme.AttributeResolver;
import app.util.AppUtils;

public final class ElevationOverlayHelper {
    private static final float OVERLAY_ALPHA_SCALE = 4.5f;
    private static final float OVERLAY_ALPHA_OFFSET = 2.0f;
    private static final int OVERLAY_ALPHA_MAX = 100;

    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayHelper(Context context) {
        TypedValue enabledValue = AttributeResolver.resolve(context, ThemeAttrs.elevationOverlayEnabled);
        // Overlays are on only when the attribute resolves to a boolean with a non-zero value; a
        // missing or non-boolean attribute turns them off.
        enabled = enabledValue != null && enabledValue.type == TypedValue.TYPE_INT_BOOLEAN && enabledValue.data != 0;
        overlayColor = AppUtils.resolveAttrData(context, ThemeAttrs.elevationOverlayColor);
        surfaceColor = AppUtils.resolveAttrData(context, ThemeAttrs.colorSurface);
        displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public final int blendElevation(int color, float elevationDp) {
        if (!enabled || ColorUtils.setAlphaComponent(color, 255) != surfaceColor) {
            return color;
        }
        // 高度越大，叠加色所占比例越高，最大为 1
        float alpha = 0.0f;
        if (!(displayDensity <= 0.0f) && !(elevationDp <= 0.0f)) {
            // Elevation is divided by density before the log. With density 2 and elevation 8:
            // log1p(4) ≈ 1.609, then 4.5 × 1.609 + 2 ≈ 9.24, and dividing by 100 gives an alpha of
            // about 0.092.
            alpha = (OVERLAY_ALPHA_SCALE * (float) Math.log1p(elevationDp / displayDensity) + OVERLAY_ALPHA_OFFSET) / OVERLAY_ALPHA_MAX;
            alpha = Math.min(alpha, 1.0f);
        }
        // The original alpha is kept aside and restored afterwards, so the blend runs on the
        // opaque color and the input's translucency is preserved.
        int originalAlpha = Color.alpha(color);
        int blendedColor = AppUtils.blendColorAlpha(ColorUtils.setAlphaComponent(color, 255), overlayColor, alpha);
        return ColorUtils.setAlphaComponent(blendedColor, originalAlpha);
    }
}
