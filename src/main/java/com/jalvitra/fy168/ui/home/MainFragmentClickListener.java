/*
 * Tap listener for a MainFragment. Id 0 calls openSiteInfo and any other id calls
 * openDownloadList, each with the tapped view.
 */
package com.jalvitra.fy168.ui.home;

import android.view.View;

public final class MainFragmentClickListener implements View.OnClickListener
{
  public final int id;
  public final MainFragment fragment;

  public MainFragmentClickListener(MainFragment fragment, int id)
  {
    this.id = id;
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    switch (id) {
    default:
      MainFragment.openDownloadList(fragment, view);
      return;
    case 0:
    }
    MainFragment.openSiteInfo(fragment, view);
  }
}
