/*
 * Routes one click handler to many screens: each instance pairs a target object with an integer
 * id, and onClick picks the action by that id. The caller must pass a target of the type that the
 * chosen case casts to, or the click throws ClassCastException. Any id outside 0 to 11 falls to
 * the default branch.
 */
package com.seldevel.autoclick.dialog;

import android.view.View;

import com.seldevel.autoclick.databinding.DialogEditScriptHelpBinding;
import com.seldevel.autoclick.ui.EditScriptActivity;
import com.seldevel.autoclick.ui.ScriptStoreActivity;
import com.seldevel.wanxianggm.ui.KtActivity;
import com.seldevel.wanxianggm.ui.PhotoActivity;
import com.seldevel.wanxianggm.ui.QaActivity;
import com.seldevel.wanxianggm.ui.SsWebActivity;
import com.seldevel.wanxianggm.ui.items.BtGameItem;
import com.seldevel.wanxianggm.ui.sender.SenderActivity;
import com.seldevel.wanxianggm.ui.sender.StrategyActivity;
import com.seldevel.wanxianggm.ui.view.WheelPickerPopup;
import com.jalvitra.fy168.ui.setting.PermissionActivity;
import com.jalvitra.fy168.ui.setting.SuggestActivity;

import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.KtParam;

public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int clickId;

    /**
     * clickId chooses the branch in onClick, and target is the object that branch acts on.
     */
    public ActivityClickListener(Object target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 0:
                ((AddNameDialog)target).dismiss();
                break;
            case 1:
                EditScriptActivity.handleSaveClick((EditScriptActivity)target, view);
                break;
            case 2:
                // For this case the target is the help dialog's binding, not an activity.
                EditScriptActivity.ScriptHelpDialog.showPage1((DialogEditScriptHelpBinding) target, view);
                break;
            case 3:
                ScriptStoreActivity.onBackClick((ScriptStoreActivity)target, view);
                break;
            case 4:
                KtActivity.forwardCloseClick((KtActivity)target, view);
                break;
            case 5:
                ((PhotoActivity.CloseHandler)target).activity.finish();
                break;
            case 6:
                QaActivity.openNewQaDialog((QaActivity)target, view);
                break;
            case 7:
                BtGameItem.openGameLink((Game)target, view);
                break;
            // Here the target is an observer that holds its activity. The next screen depends on
            // whether that activity has a ktParam.
            case 8: {
                SenderActivity.SendObserver observer = (SenderActivity.SendObserver)target;
                SenderActivity activity = observer.activity;
                KtParam ktParam = activity.ktParam;
                // With a ktParam set, the KtActivity screen opens. Otherwise a web page opens at
                // the activity's back URL, with the game and the request's uid element.
                if (ktParam != null) {
                    KtActivity.start(activity, ktParam, activity.game);
                } else {
                    String backUrl = activity.getBackUrl();
                    SsWebActivity.launch(activity, backUrl, activity.game, activity.requestParam.getUidEle());
                }
                break;
            }
            case 9:
                StrategyActivity.handleClick((StrategyActivity)target, view);
                break;
            case 10:
                ((WheelPickerPopup)target).dismiss();
                break;
            case 11:
                PermissionActivity.finishActivity((PermissionActivity)target, view);
                break;
            // Catches every id other than 0 to 11, so a target for an unknown id must be a
            // SuggestActivity.
            default:
                SuggestActivity.forwardFinishFromDialog((SuggestActivity)target, view);
                break;

        }
    }
}
