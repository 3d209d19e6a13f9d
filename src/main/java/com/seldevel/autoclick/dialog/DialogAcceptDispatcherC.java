/*
 * An RxJava Consumer that maps kind to one action, casting target to that branch's type. Kind 0 is
 * the 3000 ms preset of AddPointDialog. Kinds 1 to 4 and 6 forward to static helpers on
 * ScriptsActivity, KtActivity, SsMainActivity, AddItem and EditSiteActivity, passing the emitted
 * Unit. Kind 5 switches SenderDialog to custom input, and the default plays a Video.
 */
package com.seldevel.autoclick.dialog;

import com.seldevel.autoclick.databinding.DialogAddPointBinding;
import com.seldevel.autoclick.ui.ScriptsActivity;
import com.seldevel.wanxianggm.databinding.DialogSenderBinding;
import com.seldevel.wanxianggm.ui.KtActivity;
import com.seldevel.wanxianggm.ui.SsMainActivity;
import com.seldevel.wanxianggm.ui.items.AddItem;
import com.seldevel.wanxianggm.ui.sender.SenderDialog;
import com.seldevel.wanxianggm.ui.user.EditSiteActivity;

import app.config.DrawableResources;
import io.reactivex.rxjava3.functions.Consumer;

import n4.VideoHelper;
import top.solrimex.library.request.bean.Video;
import kotlin.Unit;
import com.solrimex.base.recyclerview.base.ViewHolder;

public final class DialogAcceptDispatcherC implements Consumer {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Sets 3000 and then clicks confirm, which hands the value to the point and closes the
            // dialog.
            case 0:
                ((DialogAddPointBinding) ((AddPointDialog) this.target).binding).etDelay.setText("3000");
                ((DialogAddPointBinding) ((AddPointDialog) this.target).binding).btnConfirm.performClick();
                return;
            case 1:
                ScriptsActivity.onAccessibilityPermissionRequest((ScriptsActivity) this.target, (Unit) obj);
                return;
            case 2:
                KtActivity.forwardUidCheck((KtActivity) this.target, (Unit) obj);
                return;
            case 3:
                SsMainActivity.retryLoad((SsMainActivity) this.target, (Unit) obj);
                return;
            case 4:
                AddItem.showServiceDialog((ViewHolder) this.target, (Unit) obj);
                return;
            case 5:
                // etCustom gets the edit background and the selected state, both options are
                // deselected and the custom text is cleared. onInputModeSelected runs last, after
                // the views are already in that state.
                SenderDialog senderDialog = (SenderDialog) this.target;
                ((DialogSenderBinding) senderDialog.binding).etCustom.setBackgroundResource(DrawableResources.bg_sender_dialog_edit);
                ((DialogSenderBinding) senderDialog.binding).etCustom.setSelected(true);
                ((DialogSenderBinding) senderDialog.binding).tvOption1.setSelected(false);
                ((DialogSenderBinding) senderDialog.binding).tvOption2.setSelected(false);
                ((DialogSenderBinding) senderDialog.binding).etCustom.setText("");
                senderDialog.onInputModeSelected();
                return;
            case 6:
                EditSiteActivity.onSaveClick((EditSiteActivity) this.target, (Unit) obj);
                return;
            // Covers kind 7 and above as well as any negative kind.
            default:
                VideoHelper.onVideoClick((Video) this.target, (Unit) obj);
                return;
        }
    }

    public DialogAcceptDispatcherC(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
