package com.seldevel.wanxianggm.ui;

import com.jalvitra.fy168.utils.web.WebUtils;
import com.jalvitra.fy168.views.items.ItemSearchGame;

import java.util.function.Predicate;

import app.site.SiteService;

import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.GamePhotoResp;
import top.solrimex.library.request.bean.SsGame;
import top.solrimex.library.request.bean.UrlTip;

/**
 * kind fixes both the check and the casts: 0 is SsMainActivity with SsGame, 1 is SsGame with
 * Photo, 2 is SiteService with SsGame, 3 is Game with SsGame, and any other value is String with
 * UrlTip. Wrong pairs throw ClassCastException.
 */
public final class GameFilterPredicate implements Predicate<Object> {
	public final int kind;
	public final Object target;
	@Override
	public final boolean test(Object game) {
        return switch (kind) {
            case 0 -> SsMainActivity.matchesKeyword((SsMainActivity) target, (SsGame) game);
            case 1 -> WebUtils.matchesPhotoGameId((SsGame) target, (GamePhotoResp.Photo) game);
            case 2 -> WebUtils.sameChannel((SiteService) target, (SsGame) game);
            case 3 -> ItemSearchGame.matchesGameItem((Game) target, (SsGame) game);
            default -> ((String) target).contains(((UrlTip) game).link);
        };
    }

	public GameFilterPredicate(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
