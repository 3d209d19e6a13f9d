package com.jalvitra.fy168.ui.home;

import callback.Callback;

import com.tonyodev.fetch2.Download;
import com.jalvitra.fy168.utils.download.DownloadManager;

public final class MainFragmentCallback implements Callback
{
  public final int id;
  public final Object target;

  public MainFragmentCallback(Object target, int id)
  {
    this.id = id;
    this.target = target;
  }

  /**
   * Id 0 needs a MainFragment target and an Integer value. Other ids need a Callback target and a
   * Download value.
   */
  public final void call(Object value)
  {
    switch (id) {
    default:
      DownloadManager.handleDownloadCallback((Callback)target, (Download)value);
      return;
    case 0:
    }
    MainFragment.disableLoadMoreAndNotify((MainFragment)target, (Integer)value);
  }
}
