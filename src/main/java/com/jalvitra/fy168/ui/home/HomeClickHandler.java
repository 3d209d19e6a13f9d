/*
 * Routes a view tap by id. Id 0 casts target to SiteInfo and calls
 * MainFragment.SiteAdapter.onDeleteClick; any other id casts it to PhotoFragment and calls
 * onTypeFilterClick, so target must match the id.
 */
package com.jalvitra.fy168.ui.home;

import android.view.View;

import top.solrimex.library.request.bean.SiteInfo;

public final class HomeClickHandler implements View.OnClickListener
{
  public final int id;
  public final Object target;

  public HomeClickHandler(Object target, int id)
  {
    this.id = id;
    this.target = target;
  }

  public final void onClick(View view)
  {
    switch (id) {
    default:
      PhotoFragment.onTypeFilterClick((PhotoFragment)target, view);
      return;
    case 0:
    }
    MainFragment.SiteAdapter.onDeleteClick((SiteInfo)target, view);
  }
}
