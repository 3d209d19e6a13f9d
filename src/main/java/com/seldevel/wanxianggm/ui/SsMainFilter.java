/*
 * Predicate whose check and casts depend on kind: 0 tests an SsGame against an SsMainActivity
 * target with matchesChannel, 1 compares two SsGame objects with sameStrategyGroup, and any other
 * value matches a Game target against an SsGame. Mismatched types throw ClassCastException.
 */
package com.seldevel.wanxianggm.ui;

import com.jalvitra.fy168.utils.web.WebUtils;
import com.jalvitra.fy168.views.items.ItemSearchGame;

import java.util.function.Predicate;

import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.SsGame;

public final class SsMainFilter implements Predicate<Object> {
	public final int kind;
	public final Object target;
	@Override
	public final boolean test(Object game) {
        return switch (kind) {
            case 0 -> SsMainActivity.matchesChannel((SsMainActivity) target, (SsGame) game);
            case 1 -> WebUtils.sameStrategyGroup((SsGame) target, (SsGame) game);
            default -> ItemSearchGame.matchesGame((Game) target, (SsGame) game);
        };
    }

	public SsMainFilter(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
