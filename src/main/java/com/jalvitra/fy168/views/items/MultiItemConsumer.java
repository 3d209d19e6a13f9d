/*
 * Turns a click event into a call to one of three row actions, chosen by an int type set at
 * construction. The payload and holder are stored untyped and cast back in accept, so the type
 * must match the payload: 0 expects an AppMenu, 1 a Game, and any other value an SsGame.
 */
package com.jalvitra.fy168.views.items;

import com.solrimex.base.recyclerview.base.ViewHolder;
import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

import top.solrimex.library.request.bean.AppMenu;
import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.SsGame;

public final class MultiItemConsumer implements Consumer {
    public final int type;
    public final Object payload;
    public final ViewHolder holder;
    /**
     * Only 0 and 1 are named; SsGameItem passes 2, which reaches the default branch.
     */
    private static final int TYPE_MENU = 0, TYPE_GAME = 1;

    public MultiItemConsumer(Object payload, ViewHolder holder, int type) {
        this.type = type;
        this.payload = payload;
        this.holder = holder;
    }
    public MultiItemConsumer(ViewHolder holder, AppMenu appMenu) {
        type = MultiItemConsumer.TYPE_MENU;
        this.holder = holder;
        payload = appMenu;
    }

    /**
     * A payload that does not fit the chosen branch throws ClassCastException here when the click
     * arrives, not at construction.
     */
    @Override
    public final void accept(Object o) {
        switch (type) {
            case TYPE_MENU:
                AppMenuItem.routeMenuClick(holder,(AppMenu) payload, (Unit) o);
                break;
            case TYPE_GAME:
                ItemSearchGame.openGame((Game) payload, holder, (Unit) o);
                break;
            default:
                SsGameItem.openSsGame((SsGame) payload, holder, (Unit) o);
                break;
        }

    }
}
