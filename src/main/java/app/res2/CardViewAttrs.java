/*
 * Attribute resource ids for CardView styling (background color, corner radius, elevation, compat
 * padding, corner overlap and content padding), stored as literal int values rather than read from
 * the generated R class.
 */
package app.res2;

public final class CardViewAttrs {
    public static final int cardBackgroundColor = 2130968722;
    public static final int cardCornerRadius = 2130968723;
    public static final int cardElevation = 2130968724;
    public static final int cardMaxElevation = 2130968726;
    public static final int cardPreventCornerOverlap = 2130968727;
    public static final int cardUseCompatPadding = 2130968728;
    public static final int cardViewStyle = 2130968729;
    public static final int contentPadding = 2130968810;
    public static final int contentPaddingBottom = 2130968811;
    public static final int contentPaddingLeft = 2130968812;
    public static final int contentPaddingRight = 2130968813;
    public static final int contentPaddingTop = 2130968814;
}
