/*
 * Routes a view tap by id. Id 0 casts target to ChannelConfig and calls
 * MainFragment.openNoticeLink; any other id casts it to PhotoFragment and calls
 * onCategoryFilterClick, so a mismatched target throws ClassCastException.
 */
package com.jalvitra.fy168.ui.home;

import android.view.View;

import top.solrimex.library.request.bean.ChannelConfig;

public final class HomeClickListener implements View.OnClickListener
{
  public final int id;
  public final Object target;

  public HomeClickListener(Object target, int id)
  {
    this.id = id;
    this.target = target;
  }

  public final void onClick(View view)
  {
    switch (id) {
    default:
      PhotoFragment.onCategoryFilterClick((PhotoFragment)target, view);
      return;
    case 0:
    }
    MainFragment.openNoticeLink((ChannelConfig)target, view);
  }
}
