package com.jalvitra.fy168.ui.home;

import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

/**
 * Keeps the fragment and list as given. It declares no methods itself.
 */
public final class MainBannerListener implements BannerViewPager.b_2
{
  public final MainFragment fragment;
  public final List list;

  public MainBannerListener(MainFragment fragment, List list)
  {
    this.fragment = fragment;
    this.list = list;
  }
}
