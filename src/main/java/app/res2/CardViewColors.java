/*
 * Color resource ids for the CardView dark and light backgrounds and the shadow start and end
 * colors, as literal ints.
 */
package app.res2;

public final class CardViewColors {
    public static final int cardview_dark_background = 2131099693;
    public static final int cardview_light_background = 2131099694;
    public static final int cardview_shadow_end_color = 2131099695;
    public static final int cardview_shadow_start_color = 2131099696;
}
