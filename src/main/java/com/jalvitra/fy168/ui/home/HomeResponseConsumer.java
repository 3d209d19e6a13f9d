package com.jalvitra.fy168.ui.home;

import com.jalrarix.arequest.base.ListResponse;

import top.solrimex.library.event.OnGameListUpdate;

import io.reactivex.functions.Consumer;

import top.solrimex.library.request.bean.GamePhotoResp;

public final class HomeResponseConsumer implements Consumer
{
  public final int id;
  public final Object target;

  public HomeResponseConsumer(Object target, int id)
  {
    this.id = id;
    this.target = target;
  }

  /**
   * Id 0 needs a MainFragment.GameTabListener and a Long, id 1 a MainFragment, and id 2 a PhotoFragment. Any
   * other id, such as the 3 used by VideoFragment, needs a VideoFragment.
   */
  public final void accept(Object value) throws Exception
  {
    switch (id) {
    default:
      ((VideoFragment)target).onGamesLoaded((ListResponse)value);
      return;
    case 2:
      PhotoFragment.addFilteredPhoto((PhotoFragment)target, (GamePhotoResp.Photo)value);
      return;
    case 1:
      MainFragment.onOnGameListUpdate((MainFragment)target, (OnGameListUpdate)value);
      return;
    case 0:
    }
    MainFragment.GameTabListener.onSwitchTimeout((MainFragment.GameTabListener)target, (Long)value);
  }
}
