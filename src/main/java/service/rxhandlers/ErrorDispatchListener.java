package service.rxhandlers;

import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;
import com.jalvitra.fy168.ui.setting.SuggestActivity;
import com.seldevel.autoclick.dialog.AddPointDialog;
import com.seldevel.wanxianggm.ui.sender.BrasariaSetActivity;

/**
 * kind 4: failure of BrasariaSetActivity's request; 6: of SuggestActivity's. As an AddPointDialog
 * callback, target is the PointView the delay is for.
 */
public final class ErrorDispatchListener implements OnRxFailListener, AddPointDialog.PointCallback {
    public final Object target;
    public final int kind;

    public ErrorDispatchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRxError(int requestId, ErrorType errorType) {
        if (kind == 4) {
            ((BrasariaSetActivity) target).onRxError(requestId, errorType);
        } else {
            ((SuggestActivity) target).onRxError(requestId, errorType);
        }
    }
}
