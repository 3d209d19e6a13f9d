package app.base;

/**
 * Style id mirrored from R.style, generated per build.
 */
public final class StyleRes {
  public final static int LoadingDialog = R.style.LoadingDialog;
}
