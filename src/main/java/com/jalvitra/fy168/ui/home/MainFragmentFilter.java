/*
 * A java.util.function Predicate over MainFragment tests, shared through two instances.
 * SELECTED_TAB (id 0) checks a Game with isSelectedTab, and DEFAULT_SITE (id 1) checks a SiteInfo
 * with isDefaultSite. Any id other than 0 takes the SiteInfo path.
 */
package com.jalvitra.fy168.ui.home;

import java.util.function.Predicate;

import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.SiteInfo;

public final class MainFragmentFilter implements Predicate
{
  public static final MainFragmentFilter SELECTED_TAB;
  public static final MainFragmentFilter DEFAULT_SITE;
  public final int id;

  static
  {
    SELECTED_TAB = new MainFragmentFilter(0);
    DEFAULT_SITE = new MainFragmentFilter(1);
  }

  public MainFragmentFilter(int id)
  {
    this.id = id;
  }

  public final boolean test(Object value)
  {
    switch (id) {
    default:
      return MainFragment.isDefaultSite((SiteInfo)value);
    case 0:
    }
    return MainFragment.isSelectedTab((Game)value);
  }
}
