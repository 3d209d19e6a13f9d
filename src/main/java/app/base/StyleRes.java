/*
 * Re-exports the loading dialog's style resource id from R.
 */
package app.base;

import com.solrimex.base.R;

public final class StyleRes {
  public final static int LoadingDialog = R.style.LoadingDialog;
}
