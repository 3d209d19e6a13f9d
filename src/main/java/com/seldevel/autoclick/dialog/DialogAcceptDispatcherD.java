/*
 * An RxJava Consumer whose kind selects the action and the target's type. Kind 0 is the 1000 ms
 * preset of AddPointDialog. Kind 1 opens a naming dialog for the points of AddPointFloatService,
 * kind 2 forwards to SenderDialog, and every other kind submits through SuggestActivity.
 */
package com.seldevel.autoclick.dialog;

import com.seldevel.autoclick.databinding.DialogAddPointBinding;
import com.seldevel.autoclick.service.AddPointFloatService;
import com.seldevel.wanxianggm.ui.sender.SenderDialog;
import com.jalvitra.fy168.ui.setting.SuggestActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import service.rxhandlers.FloatServiceListener;
import kotlin.Unit;

public final class DialogAcceptDispatcherD implements Consumer {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // The value is written before the confirm click so that getDelay returns 1000.
            case 0:
                ((DialogAddPointBinding) ((AddPointDialog) this.target).binding).etDelay.setText("1000");
                ((DialogAddPointBinding) ((AddPointDialog) this.target).binding).btnConfirm.performClick();
                return;
            case 1:
                AddPointFloatService service = (AddPointFloatService) this.target;
                // While blocked, only onBlockedClick runs.
                if (service.blocked) {
                    service.onBlockedClick();
                } else {
                    ArrayList pointViews = service.pointViews;
                    // The naming dialog opens only when at least one point exists, and its
                    // listener is built around the same service.
                    if (pointViews != null && pointViews.size() > 0) {
                        new AddNameDialog(service, new FloatServiceListener(service)).show();
                    }
                }
                return;
            case 2:
                SenderDialog.forwardBuiltin((SenderDialog) this.target);
                return;
            default:
                SuggestActivity.forwardSubmit((SuggestActivity) this.target, (Unit) obj);
                return;
        }
    }

    public DialogAcceptDispatcherD(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
