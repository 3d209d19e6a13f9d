/*
 * Style resource ids for the base, default, dark and light CardView styles, as literal ints.
 */
package app.res2;

public final class CardViewStyles {
    public static final int Base_CardView = 2131820561;
    public static final int CardView = 2131820772;
    public static final int CardView_Dark = 2131820773;
    public static final int CardView_Light = 2131820774;
}
