package com.jalvitra.fy168.ui.home;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

/**
 * Keeps the fragment and list as given; a page tap opens that banner.
 */
public final class MainBannerListener implements BannerViewPager.OnPageClickListener
{
  public final MainFragment fragment;
  public final List list;

  public MainBannerListener(MainFragment fragment, List list)
  {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public final void onPageClick(View clickedView, int position)
  {
    MainFragment.onBannerPageClick(fragment, list, clickedView, position);
  }
}
