/*
 * An RxJava Consumer that runs one of several unrelated actions chosen by kind, casting target to
 * whatever type that branch expects. Kind 0 is the 2000 ms preset of AddPointDialog. Kind 1
 * removes AddPointFloatService's overlay views and stops the service. Kind 2 dismisses a
 * BrasariaSetDialog, and any other kind starts a download for a MyDownloadInfo with the emitted
 * Unit.
 */
package com.seldevel.autoclick.dialog;

import android.app.Dialog;
import android.view.View;

import com.seldevel.autoclick.databinding.DialogAddPointBinding;
import com.seldevel.autoclick.service.AddPointFloatService;
import com.seldevel.wanxianggm.ui.view.BrasariaSetDialog;
import com.jalvitra.fy168.utils.download.DownloadUpdater;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import top.solrimex.library.request.bean.MyDownloadInfo;
import kotlin.Unit;

public final class DialogAcceptDispatcherA implements Consumer {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        // A kind paired with the wrong target type fails with ClassCastException at the cast.
        switch (this.kind) {
            // The field is filled before confirm is clicked, so the confirm handler reads 2000
            // through getDelay.
            case 0:
                ((DialogAddPointBinding) ((AddPointDialog) this.target).binding).etDelay.setText("2000");
                ((DialogAddPointBinding) ((AddPointDialog) this.target).binding).btnConfirm.performClick();
                return;
            case 1:
                AddPointFloatService service = (AddPointFloatService) this.target;
                // While blocked, only onBlockedClick runs and no view is removed.
                if (service.blocked) {
                    service.onBlockedClick();
                } else {
                    ArrayList pointViews = service.pointViews;
                    // Each point view is detached first, then the floating view, and only after
                    // that is the service stopped.
                    if (pointViews != null && pointViews.size() > 0) {
                        for (View view : (ArrayList<View>) service.pointViews) {
                            service.removeView(view);
                        }
                    }
                    service.removeView(service.floatView);
                    service.stopSelf();
                }
                return;
            case 2:
                Dialog brasariaSetDialog = (BrasariaSetDialog) this.target;
                brasariaSetDialog.dismiss();
                return;
            default:
                DownloadUpdater.onDownloadStartClick((MyDownloadInfo) this.target, (Unit) obj);
                return;
        }
    }

    public DialogAcceptDispatcherA(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
