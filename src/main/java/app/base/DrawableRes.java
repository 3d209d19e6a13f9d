/*
 * Re-exports drawable resource ids from the module's R class, covering rounded backgrounds and a
 * few icons, as constants.
 */
package app.base;

import com.solrimex.base.R;

public final class DrawableRes {
   /**
    * These are resource ids, so load the drawable through a Context or Resources before using it.
    */
   public final static int bg_000_radius_8_alpha50 = R.drawable.bg_000_radius_8_alpha50;
   public final static int bg_f4f4f4_radius_5 = R.drawable.bg_f4f4f4_radius_5;
   public final static int bg_f4f4f4_radius_5_stroke_maincolor = R.drawable.bg_f4f4f4_radius_5_stroke_maincolor;
   public final static int bg_f4f4f4_radius_50 = R.drawable.bg_f4f4f4_radius_50;
   public final static int bg_f4f4f4_radius_5_stroke_red = R.drawable.bg_f4f4f4_radius_5_stroke_red;
   public final static int bg_fff_radius_4 = R.drawable.bg_fff_radius_4;
   public final static int bg_fff_radius_5 = R.drawable.bg_fff_radius_5;
   public final static int bg_fff_radius_10 = R.drawable.bg_fff_radius_10;
   public final static int bg_fff_radius_5_stroke_red = R.drawable.bg_fff_radius_5_stroke_red;
   public final static int bg_fff_radius_8 = R.drawable.bg_fff_radius_8;
   public final static int bg_fff_radius_5_alpha_50 = R.drawable.bg_fff_radius_5_alpha_50;
   public final static int bg_fff_left_radius_5 = R.drawable.bg_fff_left_radius_5;
   public final static int icon_close = R.drawable.icon_close;
   public final static int icon_back = R.drawable.icon_back;
   public final static int icon_empty = R.drawable.icon_empty;
}
