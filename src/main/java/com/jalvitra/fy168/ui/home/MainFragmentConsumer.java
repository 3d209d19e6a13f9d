/*
 * Consumer for a MainFragment. Id 0 handles an ObjResponse through onHomeLoaded, and any other id
 * handles an OnSiteUpdate through onSiteUpdateEvent, so the id decides which value type the
 * subscribed stream must emit.
 */
package com.jalvitra.fy168.ui.home;

import com.solrimex.base.rxbus.event.OnSiteUpdate;
import com.jalrarix.arequest.base.ObjResponse;

import io.reactivex.functions.Consumer;

public final class MainFragmentConsumer implements Consumer
{
  public final int id;
  public final MainFragment fragment;

  public MainFragmentConsumer(MainFragment fragment, int id)
  {
    this.id = id;
    this.fragment = fragment;
  }

  public final void accept(Object value)
  {
    switch (id) {
    default:
      MainFragment.onSiteUpdateEvent(fragment, (OnSiteUpdate)value);
      return;
    case 0:
    }
    MainFragment.onHomeLoaded(fragment, (ObjResponse)value);
  }
}
