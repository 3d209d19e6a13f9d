/*
 * Re-exports view ids from the module's R class as constants for view lookups.
 */
package app.base;

import com.solrimex.base.R;

public final class IdRes {
   /**
    * Use with findViewById on a view inflated from a layout that declares these ids.
    */
   public final static int m_navigator_root = R.id.m_navigator_root;
   public final static int m_left = R.id.m_left;
   public final static int m_left1_layout = R.id.m_left1_layout;
   public final static int m_left1 = R.id.m_left1;
   public final static int m_left2_layout = R.id.m_left2_layout;
   public final static int m_left2 = R.id.m_left2;
   public final static int m_tip = R.id.m_tip;
   public final static int m_divider = R.id.m_divider;
   public final static int m_title = R.id.m_title;
   public final static int m_content = R.id.m_content;
   public final static int m_right = R.id.m_right;
   public final static int m_right1_layout = R.id.m_right1_layout;
   public final static int m_right1 = R.id.m_right1;
   public final static int m_right2_layout = R.id.m_right2_layout;
   public final static int m_right2 = R.id.m_right2;

   public final static int load_more_text = R.id.load_more_text;
}
