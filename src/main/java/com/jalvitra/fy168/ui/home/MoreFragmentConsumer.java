/*
 * Consumer for a MoreFragment. Id 0 passes a ListResponse to onGamesLoaded, and any other id
 * passes one AppMenu to addMenu, so the id must match what the subscribed stream emits.
 */
package com.jalvitra.fy168.ui.home;

import com.jalrarix.arequest.base.ListResponse;

import io.reactivex.functions.Consumer;

import top.solrimex.library.request.bean.AppMenu;

public final class MoreFragmentConsumer implements Consumer
{
  public final int id;
  public final MoreFragment fragment;

  public MoreFragmentConsumer(MoreFragment fragment, int id)
  {
    this.id = id;
    this.fragment = fragment;
  }

  public final void accept(Object value) throws Exception
  {
    switch (id) {
    default:
      MoreFragment.addMenu(fragment, (AppMenu)value);
      return;
    case 0:
    }
    MoreFragment.onGamesLoaded(fragment, (ListResponse)value);
  }
}
