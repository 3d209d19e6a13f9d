/*
 * Shares one click handler among dialogs, popups and activities: each instance holds a target and
 * an id, and onClick runs the action for that id after casting the target. A target of the wrong
 * type for its id throws ClassCastException. Ids outside 0 to 11 go to the default branch, which
 * expects a WebMorePopup.
 */
package com.seldevel.autoclick.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.seldevel.autoclick.bean.TouchPoint;
import com.seldevel.autoclick.bean.MyScript;
import com.seldevel.autoclick.utils.ScriptSpUtils;
import service.rxhandlers.FloatServiceListener;

import com.seldevel.autoclick.service.AddPointFloatService;
import com.seldevel.autoclick.ui.EditScriptActivity;
import com.seldevel.wanxianggm.ui.QaActivity;
import com.seldevel.wanxianggm.ui.SsWebActivity;
import com.seldevel.wanxianggm.ui.sender.BrasariaSetActivity;
import com.seldevel.wanxianggm.ui.sender.SenderActivity;
import com.seldevel.wanxianggm.ui.user.SiteInfoActivity;
import com.seldevel.wanxianggm.ui.view.WheelPickerPopup;
import com.jalvitra.fy168.ui.setting.AboutActivity;
import com.jalvitra.fy168.views.PopupWheelPicker;
import com.jalvitra.fy168.views.popup.WebMorePopup;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int clickId;

    public DialogClickListener(Object target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            // Saves the float service's current points as a named script.
            case 0: {
                AddNameDialog dialog = (AddNameDialog)target;
                String name = dialog.binding.input.getText().toString();
                // An empty name does nothing, and the dialog stays open for another try.
                if (!TextUtils.isEmpty(name)) {
                    AddNameDialog.OnAddNameListener listener = dialog.listener;
                    if (listener != null) {
                        // The listener must be a FloatServiceListener, whose service supplies the
                        // points to save.
                        AddPointFloatService floatService = ((FloatServiceListener) listener).service;
                        List<TouchPoint> points = floatService.getPoints();
                        MyScript script = new MyScript();
                        script.name = name;
                        script.points = points;
                        // The toast appears only when ScriptSpUtils.add reports success; a failed
                        // save shows nothing.
                        if (ScriptSpUtils.add(script)) {
                            Toast.makeText(floatService, "保存成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // The keyboard is hidden and the dialog closed whenever the name is non-empty,
                    // whether the save ran or succeeded.
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
                    dialog.dismiss();
                }
                break;
            }
            case 1:
                EditScriptActivity.handleBackClick((EditScriptActivity)target, view);
                break;
            case 2:
                ((QaActivity.QaDialog)target).dismiss();
                break;
            case 3:
                ((QaActivity.QaTipDialog)target).dismiss();
                break;
            case 4: {
                SsWebActivity activity = (SsWebActivity)target;
                // With no web container, the click has no effect.
                if (activity.agentWeb != null) {
                    // a random forwarded-for header is built, then the page is reloaded
                    HashMap map = new HashMap<>();
                    Random random = new Random();
                    map.put("x-forwarded-for",
                            random.nextInt(254) + "." + random.nextInt(254) + "." + random.nextInt(254) + "."
                            + random.nextInt(254));
                    activity.agentWeb.getWebCreator().getWebView().reload();
                }
                break;
            }
            case 5:
                BrasariaSetActivity.onBackClick((BrasariaSetActivity)target, view);
                break;
            case 6:
                ((SenderActivity.SenderDialog)target).dismiss();
                break;
            case 7:
                SiteInfoActivity.start(((SenderActivity.SendObserver)target).activity);
                break;
            case 8:
                SiteInfoActivity.onBackClick((SiteInfoActivity) target, view);
                break;
            // Dismisses the picker first, then reports the item at the wheel's current position.
            // For example, position 2 sends data element 2.
            case 9: {
                WheelPickerPopup popup = (WheelPickerPopup)target;
                popup.dismiss();
                WheelPickerPopup.OnSelectedListener listener = popup.listener;
                if (listener != null) {
                    listener.onSelected(popup.wheelPicker.getData().get(popup.wheelPicker.getCurrentItemPosition()));
                }
                break;
            }
            case 10:
                AboutActivity.finishActivity((AboutActivity)target, view);
                break;
            case 11:
                ((PopupWheelPicker)target).dismiss();
                break;
            // Any id from 12 up lands here, so its target must be a WebMorePopup.
            default:
                WebMorePopup.handleClick((WebMorePopup)target, view);
                break;

        }
    }
}
