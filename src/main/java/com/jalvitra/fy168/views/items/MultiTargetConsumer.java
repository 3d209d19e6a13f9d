/*
 * Turns a click event into one of five actions chosen by an int type, passing the stored target
 * and extra to a static handler. Which classes target and extra must be depends on the type, and
 * the casts in accept fail at click time if they disagree.
 */
package com.jalvitra.fy168.views.items;

import android.content.Context;

import com.jalvitra.fy168.views.popup.WebMorePopup;

import com.solrimex.base.recyclerview.base.ViewHolder;
import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.GamePhotoResp;
import top.solrimex.library.request.bean.SsGame;

public final class MultiTargetConsumer implements Consumer {
    public final int type;
    public final Object target;
    public final Object extra;

    /**
     * Types 0 to 3 are named; any other value falls to the context-click branch.
     */
    private static final int TYPE_PHOTO = 0,
            TYPE_SS = 1, TYPE_VIEW_GAME = 2,TYPE_ITEM_CLICK=3;

    public MultiTargetConsumer(Object target,  Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The argument order is swapped relative to the general constructor: the holder becomes target
     * and the SsGame becomes extra, matching what the TYPE_SS branch casts.
     */
    public MultiTargetConsumer(SsGame ssGame, ViewHolder holder) {
        type = TYPE_SS;
        this.extra =ssGame;
        target = holder;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case TYPE_PHOTO:
                GamePhotoItem.openPhotoCoverLink((ViewHolder) target, (GamePhotoResp.Photo) extra, (Unit) o);
                break;
            case TYPE_SS:
                ItemSearchGame.openSender((SsGame) extra, (ViewHolder) target, (Unit) o);
                break;
            case TYPE_VIEW_GAME:
                MenuGameItem.openGameLink((ViewHolder) target, (Game) extra, (Unit) o);
                break;
            case TYPE_ITEM_CLICK:
                WebMorePopup.handleItemClick((WebMorePopup) target, (WebMorePopup.OnItemClickListener) extra, (Unit) o);
                break;
            // Reached for any type other than 0 to 3, with target cast to WebMorePopup and extra
            // to Context.
            default:
                WebMorePopup.handleContextClick((WebMorePopup) target, (Context) extra, (Unit) o);
                break;
        }
    }
}
