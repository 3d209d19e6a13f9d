/*
 * Fetch Func callback chosen by id. Id 0 casts target to MainFragment and hands an Integer to
 * onGameListUpdated. Any other id casts target to a Func and passes it, together with a Download,
 * to DownloadManager.handleDownloadCallback.
 */
package com.jalvitra.fy168.ui.home;

import com.tonyodev.fetch2core.Func;

import com.tonyodev.fetch2.Download;
import com.jalvitra.fy168.utils.download.DownloadManager;

public final class MainFragmentCallback implements Func
{
  public final int id;
  public final Object target;

  public MainFragmentCallback(Object target, int id)
  {
    this.id = id;
    this.target = target;
  }

  public final void call(Object value)
  {
    switch (id) {
    default:
      DownloadManager.handleDownloadCallback((Func)target, (Download)value);
      return;
    case 0:
    }
    MainFragment.onGameListUpdated((MainFragment)target, (Integer)value);
  }
}
