/*
 * Stateless key extractors: each constant reads one value from a Brasaria, Game, MyDownloadInfo or
 * SsGame, picked by the kind fixed at construction. apply casts its input without checking, so the
 * caller must pass the type that kind expects or a ClassCastException is thrown.
 */
package com.seldevel.wanxianggm.ui.sender;

import com.jalvitra.fy168.utils.download.DownloadUpdater;
import com.jalvitra.fy168.utils.web.WebUtils;

import java.util.function.Function;

import top.solrimex.library.request.bean.Brasaria;
import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.MyDownloadInfo;
import top.solrimex.library.request.bean.SsGame;

public final class SenderFieldMapper implements Function<Object, Object> {
    public static final SenderFieldMapper CATE_WEIGHT;
    public static final SenderFieldMapper CODE;
    public static final SenderFieldMapper DOWNLOAD_INFO;
    public static final SenderFieldMapper POSITION;
    public static final SenderFieldMapper SS_GAME;
    public static final SenderFieldMapper VIEWS;
    public final int kind;

    public SenderFieldMapper(int i) {
        this.kind = i;
    }

    static {
        // The kind given to each constant here must match its case label in apply; CODE is 0, so
        // it reads Brasaria.getCode.
        CODE = new SenderFieldMapper(0);
        VIEWS = new SenderFieldMapper(1);
        POSITION = new SenderFieldMapper(2);
        CATE_WEIGHT = new SenderFieldMapper(3);
        DOWNLOAD_INFO = new SenderFieldMapper(4);
        SS_GAME = new SenderFieldMapper(5);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Brasaria) obj).getCode();
            case 1:
                return ((Game) obj).getViews();
            case 2:
                return ((Game) obj).getPosition();
            case 3:
                return ((Game) obj).getCateWeight();
            case 4:
                return DownloadUpdater.toSameInfo((MyDownloadInfo) obj);
            // Kind 5 and any value above 4 land here and read the game id through WebUtils.
            default:
                return WebUtils.getGameId((SsGame) obj);
        }
    }
}
