package com.jalvitra.fy168.utils.download;

import android.widget.TextView;

import com.tonyodev.fetch2.Download;
import com.jalvitra.fy168.views.items.ItemSearchGame;

import io.reactivex.rxjava3.functions.Consumer;

import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.MyDownloadInfo;

import com.solrimex.base.recyclerview.base.ViewHolder;

import kotlin.Unit;

/**
 * One Consumer for two click handlers, selected by kind. The types of first, second and third
 * depend on kind, and obj must be a Unit or the cast fails.
 */
public final class ActionConsumer implements Consumer
 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionConsumer(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void accept(Object obj) {
        // kind 0：下载按钮点击；其他：搜索条目点击
        switch (this.kind) {
            case 0:
                // For kind 0, first, second and third must be a Download, a MyDownloadInfo and a
                // TextView.
                DownloadUpdater.onDownloadTextViewClick((Download) this.first, (MyDownloadInfo) this.second, (TextView) this.third, (Unit) obj);
                return;
            // Every kind other than 0 lands here, with first, second and third cast to
            // ItemSearchGame, ViewHolder and Game.
            default:
                ItemSearchGame.onItemClick((ItemSearchGame) this.first, (ViewHolder) this.second, (Game) this.third, (Unit) obj);
                return;
        }
    }
}
