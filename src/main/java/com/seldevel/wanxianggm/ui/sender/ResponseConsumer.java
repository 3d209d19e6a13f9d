package com.seldevel.wanxianggm.ui.sender;

import com.jalrarix.arequest.base.ListResponse;

import io.reactivex.functions.Consumer;

import top.solrimex.library.request.bean.Brasaria;
import top.solrimex.library.request.bean.BrasariaSet;

/**
 * Rx consumer: 0 opens a loaded item set, any other kind marks a sent item finished.
 */
public final class ResponseConsumer implements Consumer<Object> {
    public final Object target;
    public final Object item;
    public final int kind;

    public ResponseConsumer(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 0) {
            BrasariaSetAdapter.onSetLoaded((BrasariaSetAdapter) target, (BrasariaSet) item, (ListResponse) value);
        } else {
            SenderActivity.onSendFinished((SenderActivity) target, (Brasaria) item, (Long) value);
        }
    }
}
