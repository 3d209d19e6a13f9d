/*
 * Consumer for a MainFragment with three routes. Id 0 passes a ChannelConfig to onConfigLoaded, id
 * 1 passes a ListResponse to onBzGamesLoaded, and any other id passes a Download to
 * onDownloadEvent. The stream's element type must match the id, or the cast fails.
 */
package com.jalvitra.fy168.ui.home;

import com.jalrarix.arequest.base.ListResponse;
import com.tonyodev.fetch2.Download;

import io.reactivex.functions.Consumer;

import top.solrimex.library.request.bean.ChannelConfig;

public final class MainFragmentResultConsumer implements Consumer
{
  public final int id;
  public final MainFragment fragment;

  public MainFragmentResultConsumer(MainFragment fragment, int id)
  {
    this.id = id;
    this.fragment = fragment;
  }

  public final void accept(Object value)
  {
    switch (id) {
    default:
      MainFragment.onDownloadEvent(fragment, (Download)value);
      return;
    case 1:
      MainFragment.onBzGamesLoaded(fragment, (ListResponse)value);
      return;
    case 0:
    }
    MainFragment.onConfigLoaded(fragment, (ChannelConfig)value);
  }
}
