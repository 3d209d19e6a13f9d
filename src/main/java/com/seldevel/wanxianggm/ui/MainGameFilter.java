/*
 * Predicate over Game objects whose check is chosen by kind: 0 delegates to
 * SsMainActivity.isLargeCategory and any other value to MainFragment.isCateTenChannelThree. Two
 * shared instances are built once in the static block. A non-Game input throws ClassCastException.
 */
package com.seldevel.wanxianggm.ui;

import com.jalvitra.fy168.ui.home.MainFragment;

import java.util.function.Predicate;

import top.solrimex.library.request.bean.Game;

public final class MainGameFilter implements Predicate<Object> {
	public static final MainGameFilter GAME_FILTER;
	public static final MainGameFilter FRAGMENT_GAME_FILTER;
	static {
        GAME_FILTER = new MainGameFilter(0);
        FRAGMENT_GAME_FILTER = new MainGameFilter(1);
    }
	public final int kind;
	@Override
	public final boolean test(Object game) {
        return switch (kind) {
            case 0 -> SsMainActivity.isLargeCategory((Game) game);
            default -> MainFragment.isCateTenChannelThree((Game) game);
        };
    }

	public MainGameFilter(int kind) {
		this.kind = kind;
	}
}
