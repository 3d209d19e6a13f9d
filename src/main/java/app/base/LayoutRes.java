/*
 * Re-exports layout resource ids from the module's R class for code that inflates them.
 */
package app.base;

import com.solrimex.base.R;

public final class LayoutRes {
   public final static int main_navigator = R.layout.main_navigator;
   public final static int dialog_loading = R.layout.dialog_loading;
   public final static int dialog_main = R.layout.dialog_main;

   public final static int layout_load_more = R.layout.layout_load_more;

}
