package common;

import android.content.Context;

import com.jalrarix.arequest.base.ObjResponse;
import com.jalvitra.fy168.utils.router.MenuRouter;
import com.seldevel.wanxianggm.ui.view.BrasariaSetDialog;

import io.reactivex.functions.Consumer;

import request.poll.TimerObserver;

import top.solrimex.library.request.bean.Brasaria;

/**
 * Rx consumer chosen by kind: 5 refreshes an item-set dialog's progress, 6 frees the poller one
 * send interval after an item's last send, 7 shows a free CDK.
 */
public final class DelayedRetryAction implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public DelayedRetryAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 5: {
                BrasariaSetDialog dialog = (BrasariaSetDialog) target;
                dialog.getBinding().list.getAdapter().notifyDataSetChanged();
                for (Brasaria item : dialog.items) {
                    if (item.currTimes < item.times) {
                        return;
                    }
                }
                dialog.stopped = true;
                dialog.getBinding().send.setText("完成");
                break;
            }
            case 7:
                MenuRouter.onCdkResponse((Context) target, (ObjResponse) value);
                break;
            default:
                ((TimerObserver) target).loginObserver.poller.running = false;
                break;
        }
    }
}
