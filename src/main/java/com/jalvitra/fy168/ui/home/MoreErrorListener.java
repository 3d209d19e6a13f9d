/*
 * Request-failure callback that forwards every error, with its request code and type, to the
 * MoreFragment's onRxError. The switch has only a default branch, so id never changes the outcome.
 */
package com.jalvitra.fy168.ui.home;

import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;

public final class MoreErrorListener implements OnRxFailListener
{
  public final int id;
  public final MoreFragment fragment;

  public MoreErrorListener(MoreFragment fragment, int id)
  {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onRxError(int requestCode, ErrorType type)
  {
    switch (id) {
    default:
      fragment.onRxError(requestCode, type);
    }
  }
}
