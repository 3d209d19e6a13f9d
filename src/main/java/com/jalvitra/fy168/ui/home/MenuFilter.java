/*
 * RxJava Predicate with two shared instances. HOME_MENU (id 0) tests an AppMenu with
 * MainFragment.isHomeMenu, and PLATFORM_COIN (id 1) tests a jsoup Element with
 * WebParseUtils.isPlatformCoin. Every nonzero id uses the Element test.
 */
package com.jalvitra.fy168.ui.home;

import com.jalvitra.fy168.utils.web.WebParseUtils;

import io.reactivex.functions.Predicate;

import org.jsoup.nodes.Element;

import top.solrimex.library.request.bean.AppMenu;

public final class MenuFilter implements Predicate
{
  public static final MenuFilter HOME_MENU;
  public static final MenuFilter PLATFORM_COIN;
  public final int id;

  static
  {
    HOME_MENU = new MenuFilter(0);
    PLATFORM_COIN = new MenuFilter(1);
  }

  public MenuFilter(int id)
  {
    this.id = id;
  }

  public final boolean test(Object value)
  {
    switch (id) {
    default:
      return WebParseUtils.isPlatformCoin((Element)value);
    case 0:
    }
    return MainFragment.isHomeMenu((AppMenu)value);
  }
}
