package com.seldevel.wanxianggm.ui.sender;

import com.jalvitra.fy168.ui.home.MainFragment;

import java.util.function.Predicate;

import top.solrimex.library.site.SiteInfoManager;

import top.solrimex.library.request.bean.Brasaria;
import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.SiteInfo;

/**
 * Filters chosen by kind. Kind 0 accepts a Brasaria for which isBrasariaCodeSet holds. Kind 1 keeps
 * games MainFragment treats as new. Any higher value defers to SiteInfoManager.matchSite.
 */
public final class SenderTypeFilter implements Predicate {
    public static final SenderTypeFilter BRASARIA_FILTER;
    public static final SenderTypeFilter GAME_FILTER;
    public static final SenderTypeFilter SITE_FILTER;
    public final int kind;

    public SenderTypeFilter(int i) {
        this.kind = i;
    }

    static {
        BRASARIA_FILTER = new SenderTypeFilter(0);
        GAME_FILTER = new SenderTypeFilter(1);
        SITE_FILTER = new SenderTypeFilter(2);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return SenderActivity.isBrasariaCodeSet((Brasaria) obj);
            case 1:
                return MainFragment.isNewGame((Game) obj);
            default:
                return SiteInfoManager.matchSite((SiteInfo) obj);
        }
    }
}
