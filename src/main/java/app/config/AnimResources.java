/*
 * Exposes the generated R.anim identifiers for four marquee animations, an enter and an exit for
 * each of horizontal and vertical, under plain static names.
 */
package app.config;

import com.seldevel.wanxianggm.R;

public final class AnimResources {

    public static final int anim_marquee_in_horizontal = R.anim.anim_marquee_in_horizontal;
    public static final int anim_marquee_in_vertical = R.anim.anim_marquee_in_vertical;
    public static final int anim_marquee_out_horizontal = R.anim.anim_marquee_out_horizontal;
    public static final int anim_marquee_out_vertical = R.anim.anim_marquee_out_vertical;
}
