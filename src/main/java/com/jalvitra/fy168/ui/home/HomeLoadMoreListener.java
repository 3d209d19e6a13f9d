/*
 * Serves as both the load-more callback and the request-failure callback for one fragment.
 * onLoadMore ignores id and always casts the fragment to PhotoFragment for scheduleDelayedLoad.
 * onRxError has only a default branch, so for every id it casts the fragment to MainFragment. The
 * fragment's type must therefore suit whichever callback fires.
 */
package com.jalvitra.fy168.ui.home;

import app.base.BaseFragment;

import com.solrimex.base.recyclerview.MultiItemTypeLoadMoreAdapter;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;

public final class HomeLoadMoreListener implements OnRxFailListener, MultiItemTypeLoadMoreAdapter.OnLoadMoreListener
{
  public final int id;
  public final BaseFragment fragment;

  public HomeLoadMoreListener(BaseFragment fragment, int id)
  {
    this.id = id;
    this.fragment = fragment;
  }

  public final void onLoadMore()
  {
    PhotoFragment.scheduleDelayedLoad((PhotoFragment)fragment);
  }

  @Override
  public final void onRxError(int requestCode, ErrorType type)
  {
    switch (id) {
    default:
      ((MainFragment)fragment).onRxError(requestCode, type);
    }
  }
}
