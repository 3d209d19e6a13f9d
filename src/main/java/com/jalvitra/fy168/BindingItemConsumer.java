package com.jalvitra.fy168;

import io.reactivex.rxjava3.functions.Consumer;

import top.solrimex.library.request.bean.BindingInfo;
import top.solrimex.library.request.bean.Video;

import kotlin.Unit;

/**
 * This keeps the screen and the bound item so each row's click carries its own item. Kind 0
 * expects UnBindingActivity with BindingInfo; other kinds expect VideosCourseActivity with
 * Video.
 */
public final class BindingItemConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Object item;

    public BindingItemConsumer(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void accept(Object v) throws Throwable {
        switch (this.kind) {
            default:
                VideosCourseActivity.playDouyin((VideosCourseActivity)this.target,
                        (Video)this.item, (Unit)v);
                return;
            case 0:
                UnBindingActivity.onBindingClicked((UnBindingActivity)this.target,
                        (BindingInfo)this.item, (Unit)v);
                return;
        }
    }
}
