/*
 * Re-exports color resource ids from the module's R class as constants, so code in app.base can
 * name them directly.
 */
package app.base;

import com.solrimex.base.R;

public final class ColorRes {
   /**
    * Each field holds a resource id, not a color value, and has to be resolved through a Context
    * or Resources.
    */
   public final static int main_color = R.color.main_color;
   public final static int bg_color = R.color.bg_color;
   public final static int divider_color = R.color.divider_color;
   public final static int black = R.color.black;
   public final static int black_overlay = R.color.black_overlay;
   public final static int white = R.color.white;
   public final static int purple_200 = R.color.purple_200;
   public final static int purple_500 = R.color.purple_500;
   public final static int purple_700 = R.color.purple_700;
   public final static int teal_200 = R.color.teal_200;
   public final static int teal_700 = R.color.teal_700;
   public final static int light_blue_600 = R.color.light_blue_600;
   public final static int light_blue_900 = R.color.light_blue_900;
   public final static int light_blue_A200 = R.color.light_blue_A200;
   public final static int light_blue_A400 = R.color.light_blue_A400;
}
