package com.jalvitra.fy168;

import com.solrimex.base.recyclerview.ItemAdapter;

import io.reactivex.rxjava3.functions.Consumer;

import top.solrimex.library.request.bean.BindingInfo;
import top.solrimex.library.request.bean.Video;

import kotlin.Unit;

/**
 * This keeps the adapter and the bound item so each row's click carries its own item. Kind 0
 * expects UnBindingActivity$1 with BindingInfo; other kinds expect VideosCourseActivity$1 with
 * Video.
 */
public final class BindingItemConsumer implements Consumer {
    public final int kind;
    public final ItemAdapter adapter;
    public final Object item;

    public BindingItemConsumer(ItemAdapter adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void accept(Object v) {
        switch (this.kind) {
            default:
                VideosCourseActivity$1.onVideoClicked((VideosCourseActivity$1)this.adapter,
                        (Video)this.item, (Unit)v);
                return;
            case 0:
                UnBindingActivity$1.onBindingClicked((UnBindingActivity$1)this.adapter,
                        (BindingInfo)this.item, (Unit)v);
                return;
        }
    }
}
