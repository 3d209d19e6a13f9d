/*
 * Dispatches a click either to opening a photo from a view holder or to a WebMorePopup context
 * action, chosen by an int type. Target and extra are stored untyped and cast in accept, so they
 * must fit the branch the type selects.
 */
package com.jalvitra.fy168.views.items;

import android.content.Context;

import com.jalvitra.fy168.views.popup.WebMorePopup;

import com.solrimex.base.recyclerview.base.ViewHolder;
import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

import top.solrimex.library.request.bean.GamePhotoResp;

public final class PhotoPopupConsumer implements Consumer {
    public final int type;
    public final Object target;
    public final Object extra;

    private static final int TYPE_PHOTO =0;

    public PhotoPopupConsumer(Object target,  Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object o) {
        // Only type 0 opens the photo screen; every other value is treated as a popup context
        // click, with target cast to WebMorePopup and extra to Context.
        switch (type) {
            case TYPE_PHOTO:
                GamePhotoItem.openPhotoActivity((ViewHolder) target, (GamePhotoResp.Photo) extra, (Unit) o);
                break;
            default:
                WebMorePopup.handleContextClick((WebMorePopup) target, (Context) extra, (Unit) o);
                break;
        }
    }
}
