package com.seldevel.wanxianggm.ui.sender;

import com.jalrarix.arequest.base.ListResponse;
import com.jalrarix.arequest.base.ObjResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Response consumer keyed by kind. Kind 0 takes an ObjResponse of parameters, kind 1 a plain Brasaria
 * list, and all other kinds a ListResponse for the Brasaria set.
 */
public final class SenderListConsumer implements Consumer {
    public final int kind;
    public final SenderActivity activity;

    public SenderListConsumer(SenderActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SenderActivity.handleParamResponse(this.activity, (ObjResponse) obj);
                return;
            case 1:
                SenderActivity.onBrasariaLoaded(this.activity, (List) obj);
                return;
            default:
                SenderActivity.handleBrasariaSetResponse(this.activity, (ListResponse) obj);
                return;
        }
    }
}
