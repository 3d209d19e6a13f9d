/*
 * RxJava consumer bound to a MainActivity. Id 0 passes an OnStartFloatService event to
 * restartFloatService; any other id passes an ObjResponse to onPhotoResponse. Each instance must
 * subscribe to a stream of the matching type.
 */
package com.jalvitra.fy168.ui.home;

import com.jalrarix.arequest.base.ObjResponse;

import top.solrimex.library.event.OnStartFloatService;

import io.reactivex.functions.Consumer;

public final class MainActivityConsumer implements Consumer
{
  public final int id;
  public final MainActivity activity;

  public MainActivityConsumer(MainActivity activity, int id)
  {
    this.id = id;
    this.activity = activity;
  }

  public final void accept(Object value)
  {
    switch (id) {
    default:
      MainActivity.onPhotoResponse(activity, (ObjResponse)value);
      return;
    case 0:
    }
    MainActivity.restartFloatService(activity, (OnStartFloatService)value);
  }
}
