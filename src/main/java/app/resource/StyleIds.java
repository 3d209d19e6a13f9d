/*
 * Holds one style id, assigned in a static block rather than inlined.
 */
package app.resource;

public final class StyleIds {

    public static final int NoTitleDialog;

    static {
        NoTitleDialog = 2131820790;
    }
}
