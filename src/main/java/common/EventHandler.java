package common;

import io.reactivex.functions.Consumer;

import request.poll.RequestPoller;

import top.solrimex.library.request.bean.Brasaria;

/**
 * The poller's 500 ms tick: while nothing is sending, the next pending item is dispatched.
 */
public final class EventHandler implements Consumer<Long> {
    public final RequestPoller poller;
    public final int kind;

    public EventHandler(RequestPoller poller, int kind) {
        this.poller = poller;
        this.kind = kind;
    }

    @Override
    public final void accept(Long tick) {
        if (!poller.running && poller.pending != null && !poller.pending.isEmpty()) {
            poller.dispatch((Brasaria) poller.pending.remove(0));
        }
    }
}
