package app.config;

public final class AnimResources {

    /**
     * These are resource IDs, not durations; the four values run consecutively in name order.
     */
    public static final int anim_marquee_in_horizontal = 0x7f01000c;
    public static final int anim_marquee_in_vertical = 0x7f01000d;
    public static final int anim_marquee_out_horizontal = 0x7f01000e;
    public static final int anim_marquee_out_vertical = 0x7f01000f;
}
