/*
 * Supplies seven shared mapping functions, each returning one field or derived value from a game,
 * photo, download or site record. The kind is fixed at construction and selects the branch in
 * apply, so callers choose behaviour by choosing a constant instead of passing a flag.
 */
package com.jalvitra.fy168;

import com.jalvitra.fy168.ui.home.PhotoFragment;
import com.jalvitra.fy168.utils.download.DownloadUpdater;

import cache.SessionCache;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Function;

import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.GamePhotoResp;
import top.solrimex.library.request.bean.MyDownloadInfo;
import top.solrimex.library.request.bean.SiteInfo;

public final  class GameFieldMapper implements Function {

    /**
     * Kinds 0 to 6 are used here. Kind 6 has no case of its own and is served by the default
     * branch.
     */
    public static final GameFieldMapper cateMapper = new GameFieldMapper(0);
    public static final GameFieldMapper newMapper = new GameFieldMapper(1);
    public static final GameFieldMapper newMapperAlt = new GameFieldMapper(2);
    public static final GameFieldMapper photoMapper = new GameFieldMapper(3);
    public static final GameFieldMapper downloadMapper = new GameFieldMapper(4);
    public static final GameFieldMapper justMapper = new GameFieldMapper(5);
    public static final GameFieldMapper siteMapper = new GameFieldMapper(6);

    /**
     * Values outside 0 to 5 reach the default branch, where the input is treated as a SiteInfo.
     */
    public final int kind;

    public GameFieldMapper(int kind) {
        this.kind = kind;

    }

    @Override
    public final Object apply(Object value) {
        // For example, siteMapper.apply(site) reaches default and returns
        // SessionCache.cacheKey(site).
        switch (this.kind) {
            default:
                return SessionCache.cacheKey((SiteInfo) value);
            case 5:
                // Wraps the input unchanged in an RxJava 3 Maybe. Maybe.just rejects null with a
                // NullPointerException.
                return Maybe.just(value);
            case 4:
                return DownloadUpdater.toGameKey((MyDownloadInfo) value);
            case 3:
                return PhotoFragment.categoryName((GamePhotoResp.Photo) value);
            // Kinds 1 and 2 both return Game.isNew(), so either constant gives the same output.
            case 2:
                return ((Game) value).isNew();
            case 1:
                return ((Game) value).isNew();
            case 0:
                return ((Game) value).getCate();
        }
    }
}
