/*
 * Consumer for a MoreFragment. Id 0 passes a ChannelConfig to onChannelConfig, and any other id
 * passes an ObjResponse to onIndexLoaded, so each instance must be subscribed to a stream of the
 * matching type.
 */
package com.jalvitra.fy168.ui.home;

import com.jalrarix.arequest.base.ObjResponse;

import io.reactivex.functions.Consumer;

import top.solrimex.library.request.bean.ChannelConfig;

public final class MoreResponseConsumer implements Consumer
{
  public final int id;
  public final MoreFragment fragment;

  public MoreResponseConsumer(MoreFragment fragment, int id)
  {
    this.id = id;
    this.fragment = fragment;
  }

  public final void accept(Object value) throws Exception
  {
    switch (id) {
    default:
      MoreFragment.onIndexLoaded(fragment, (ObjResponse)value);
      return;
    case 0:
    }
    MoreFragment.onChannelConfig(fragment, (ChannelConfig)value);
  }
}
