/*
 * Styleable attribute arrays, each paired with the index of every attribute inside it, for reading
 * a TypedArray obtained with that array; for example, MarqueeViewStyle_mvTextSize is 6, the
 * seventh slot of MarqueeViewStyle.
 */
package app.config;

import com.seldevel.wanxianggm.R;

public final class ViewAttrs {
    public static final int[] FullscreenAttrs = R.styleable.FullscreenAttrs;
    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
    public static final int FullscreenAttrs_fullscreenTextColor = 1;
    public static final int[] MarqueeViewStyle = R.styleable.MarqueeViewStyle;
    public static final int MarqueeViewStyle_mvAnimDuration = 0;
    public static final int MarqueeViewStyle_mvGravity = 1;
    public static final int MarqueeViewStyle_mvInterval = 2;
    public static final int MarqueeViewStyle_mvOrientation = 3;
    public static final int MarqueeViewStyle_mvSingleLine = 4;
    public static final int MarqueeViewStyle_mvTextColor = 5;
    public static final int MarqueeViewStyle_mvTextSize = 6;
}
