package com.seldevel.wanxianggm.ui.sender;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

import top.solrimex.library.request.bean.Brasaria;
import top.solrimex.library.request.bean.BrasariaSet;

/**
 * Row click consumer: 0 loads an item set, any other kind sends an item.
 */
public final class AdapterConsumer implements Consumer<Unit> {
    public final Object adapter;
    public final Object item;
    public final int kind;

    public AdapterConsumer(Object adapter, Object item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void accept(Unit event) {
        if (kind == 0) {
            BrasariaSetAdapter.onSetClicked((BrasariaSetAdapter) adapter, (BrasariaSet) item, event);
        } else {
            SenderAdapter.onItemClicked((SenderAdapter) adapter, (Brasaria) item, event);
        }
    }
}
