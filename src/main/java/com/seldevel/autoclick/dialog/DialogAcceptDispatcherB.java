/*
 * An RxJava Consumer whose kind picks the action and the type target is cast to. Kind 0 is the 500
 * ms preset of AddPointDialog. Kind 1 undoes the latest point of AddPointFloatService. Kinds 2 and
 * 3 forward to ScriptsActivity and KtActivity helpers with the emitted Unit, and every other kind
 * goes to EditSiteActivity.onCopyClick.
 */
package com.seldevel.autoclick.dialog;

import android.view.View;

import com.seldevel.autoclick.databinding.DialogAddPointBinding;
import com.seldevel.autoclick.service.AddPointFloatService;
import com.seldevel.autoclick.ui.ScriptsActivity;
import com.seldevel.wanxianggm.ui.KtActivity;
import com.seldevel.wanxianggm.ui.user.EditSiteActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import kotlin.Unit;

public final class DialogAcceptDispatcherB implements Consumer {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // The preset text must be set before the confirm click, because confirm reads the
            // delay from etDelay.
            case 0:
                ((DialogAddPointBinding) ((AddPointDialog) this.target).binding).etDelay.setText("500");
                ((DialogAddPointBinding) ((AddPointDialog) this.target).binding).btnConfirm.performClick();
                return;
            case 1:
                AddPointFloatService service = (AddPointFloatService) this.target;
                // While blocked, onBlockedClick runs instead and the point list is left untouched.
                if (service.blocked) {
                    service.onBlockedClick();
                } else {
                    ArrayList pointViews = service.pointViews;
                    if (pointViews != null && pointViews.size() > 0) {
                        // Remove the most recently added point
                        ArrayList lastViews = service.pointViews;
                        // The entry is taken out of the list and its view is detached. With three
                        // points, index 2 goes. A null or empty list does nothing.
                        service.removeView((View) lastViews.remove(lastViews.size() - 1));
                    }
                }
                return;
            case 2:
                ScriptsActivity.onOverlayPermissionRequest((ScriptsActivity) this.target, (Unit) obj);
                return;
            case 3:
                KtActivity.forwardOnCreateClose((KtActivity) this.target, (Unit) obj);
                return;
            default:
                EditSiteActivity.onCopyClick((EditSiteActivity) this.target, (Unit) obj);
                return;
        }
    }

    public DialogAcceptDispatcherB(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
