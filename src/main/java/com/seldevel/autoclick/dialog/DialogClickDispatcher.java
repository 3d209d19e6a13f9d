/*
 * A click listener that uses kind to choose among many screens' click actions, casting target to
 * the type each branch needs. Kind 0 is the add-point dialog's confirm button, which every preset
 * and the Done key also reach. The remaining kinds dismiss dialogs and popups, finish activities,
 * or forward the clicked view to static helpers.
 */
package com.seldevel.autoclick.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.seldevel.autoclick.databinding.DialogEditScriptHelpBinding;
import com.seldevel.autoclick.ui.EditScriptActivity;
import com.seldevel.autoclick.ui.EditScriptActivity.EditDelayDialog;
import com.seldevel.autoclick.ui.EditScriptActivity.ScriptHelpDialog;
import com.seldevel.autoclick.ui.ScriptsActivity;
import com.seldevel.autoclick.ui.views.PointView;
import com.seldevel.wanxianggm.ui.SsWebActivity;
import com.seldevel.wanxianggm.ui.items.AddItem;
import com.seldevel.wanxianggm.ui.view.WheelPickerPopup;
import com.jalvitra.fy168.ui.home.MainFragment;
import com.jalvitra.fy168.ui.setting.HistoryActivity;
import com.jalvitra.fy168.ui.setting.SettingActivity;
import com.jalvitra.fy168.ui.setting.SuggestActivity;
import com.jalvitra.fy168.views.PopupWheelPicker;
import com.jalvitra.fy168.views.items.ItemHomeGame;

import service.rxhandlers.ErrorDispatchListener;
import service.rxhandlers.PointLongClickListener;
import app.brasaria.JsAlertHelper;
import com.solrimex.base.recyclerview.base.ViewHolder;
import com.solrimex.base.utils.FyToastUtils;

import top.solrimex.library.request.bean.Game;

public final class DialogClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // A kind paired with a target of another type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                AddPointDialog addPointDialog = (AddPointDialog) this.target;
                // The delay is read before dismiss. Empty input gives 100, so the toast shows 0.1.
                int delay = addPointDialog.getDelay();
                // With no listener, no point is tagged and no toast appears, but the keyboard is
                // still hidden and the dialog still closes.
                if (addPointDialog.listener != null) {
                    PointLongClickListener.setViewTag((PointView) ((ErrorDispatchListener) addPointDialog.listener).target, delay);
                    FyToastUtils.showShort("点击前延时：" + addPointDialog.getDelaySeconds() + "秒");
                }
                // The soft keyboard is hidden before dismiss, on every path through this branch.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
                addPointDialog.dismiss();
                return;
            case 1:
                EditScriptActivity.handleStartClick((EditScriptActivity) this.target, view);
                return;
            case 2:
                Dialog editDelayDialog = (EditDelayDialog) this.target;
                editDelayDialog.dismiss();
                return;
            case 3:
                ScriptHelpDialog.onHelpClick((DialogEditScriptHelpBinding) this.target, view);
                return;
            case 4:
                ScriptsActivity.onAddScriptClick((ScriptsActivity) this.target, view);
                return;
            case 5:
                Activity ssWebActivity = (SsWebActivity) this.target;
                ssWebActivity.finish();
                return;
            case 6:
                AddItem.onContactClick((ViewHolder) this.target, view);
                return;
            case 7:
                PopupWindow popupWindow = (WheelPickerPopup) this.target;
                popupWindow.dismiss();
                return;
            case 8:
                JsAlertHelper.onServiceClick((Context) this.target, view);
                return;
            case 9:
                MainFragment.openRegist((MainFragment) this.target, view);
                return;
            case 10:
                HistoryActivity.finishActivity((HistoryActivity) this.target, view);
                return;
            case 11:
                SettingActivity.forwardFinish((SettingActivity) this.target, view);
                return;
            case 12:
                SuggestActivity.forwardBack((SuggestActivity) this.target, view);
                return;
            case 13: {
                // The popup is dismissed first. The listener then receives the item at the wheel's
                // current position only if one is set.
                PopupWheelPicker picker = (PopupWheelPicker) this.target;
                picker.dismiss();
                if (picker.onSelectedListener != null) {
                    picker.onSelectedListener.onSelected(picker.mPicker.getData().get(picker.mPicker.getCurrentItemPosition()));
                }
                return;
            }
            // Handles every kind above 13 and any negative kind by opening the game bound as
            // target.
            default:
                ItemHomeGame.onGameClick((Game) this.target, view);
                return;
        }
    }

    public DialogClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
