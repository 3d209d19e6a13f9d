/*
 * RxJava consumer bound to a MainActivity. Id 0 passes an OnStopFloatService event to
 * stopFloatService; any other id passes an OnHomeTab event to showPhotosTab. Each instance must
 * subscribe to a stream of the matching event type.
 */
package com.jalvitra.fy168.ui.home;

import top.solrimex.library.event.OnHomeTab;
import top.solrimex.library.event.OnStopFloatService;

import io.reactivex.functions.Consumer;

public final class MainActivityEventConsumer implements Consumer
{
  public final int id;
  public final MainActivity activity;

  public MainActivityEventConsumer(MainActivity activity, int id)
  {
    this.id = id;
    this.activity = activity;
  }

  public final void accept(Object value)
  {
    switch (id) {
    default:
      MainActivity.showPhotosTab(activity, (OnHomeTab)value);
      return;
    case 0:
    }
    MainActivity.stopFloatService(activity, (OnStopFloatService)value);
  }
}
