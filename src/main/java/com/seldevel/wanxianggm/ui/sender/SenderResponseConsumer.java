package com.seldevel.wanxianggm.ui.sender;

import com.jalrarix.arequest.base.BaseResponse;

import io.reactivex.functions.Consumer;

import top.solrimex.library.request.bean.Brasaria;

/**
 * Kind 0 handles a binding-change response. Every other kind treats the emitted item as a Brasaria to
 * send, so the input type must match the kind.
 */
public final class SenderResponseConsumer implements Consumer {
    public final int kind;
    public final SenderActivity activity;

    public SenderResponseConsumer(SenderActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SenderActivity.onBindingChanged(this.activity, (BaseResponse) obj);
                return;
            default:
                SenderActivity.onBrasariaSendRequested(this.activity, (Brasaria) obj);
                return;
        }
    }
}
