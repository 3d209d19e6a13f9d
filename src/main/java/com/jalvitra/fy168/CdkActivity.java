/*
 * Lets the user redeem activation codes for a game site account. A code is either pasted text or a
 * code looked up from the server. onCreate fills a wheel picker with sites whose channel is
 * positive, then addListener wires the clicks and the text field. Each change to the text either
 * asks the server for codes (text starting with "XY" or "ZJ") or parses the text locally into the
 * cdks list. Submitting runs checkInput and then a confirm dialog, and userCdk then sends the
 * account, password, code and site id. The fields siteInfo, cdks, cdk, sameInfo and cdkMy carry
 * state between these steps, so submit depends on a site being picked and a code being checked
 * first.
 */
package com.jalvitra.fy168;

import static app.util.AppUtils.clicks;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import com.solrimex.base.recyclerview.CommonAdapter;
import com.solrimex.base.views.SpannableTextView;
import com.seldevel.wanxianggm.ui.user.SiteInfoActivity;
import com.seldevel.wanxianggm.ui.view.WheelPickerPopup;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.ObjResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.databinding.ActivityCdkBinding;
import widget.TextWatcherAdapter;
import app.base.ColorRes;
import app.base.DrawableRes;
import app.dialog.DialogHelper;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.seldevel.autoclick.utils.StatusBarUtil;
import com.solrimex.base.dialog.ModalDialog;
import com.solrimex.base.dialog.ModalDialogUtils;
import com.solrimex.base.recyclerview.base.ViewHolder;
import kotlin.Unit;

import top.solrimex.library.channel.ChannelManager;
import top.solrimex.library.site.SiteInfoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.Cdk;
import top.solrimex.library.request.bean.SiteInfo;






public class CdkActivity extends BaseActivity {
    /**
     * Request id for the code lookup; onRxError compares against it to hide the lookup progress
     * and show a dialog instead of a toast.
     */
    public final static int GET_CDK = 112;
    public ActivityCdkBinding binding;
    public WheelPickerPopup picker;
    /**
     * Trimmed pasted text kept when a same-account site exists; onOnekeyClick sends it.
     */
    public String cdkMy;
    /**
     * Site returned by getSameAccountSite; one-key activation is only offered while this is
     * non-null.
     */
    public SiteInfo sameInfo;
    /**
     * Site picked in the wheel picker, re-read from SiteInfoManager inside checkInput.
     */
    public SiteInfo siteInfo;
    /**
     * Current code list, from the server or from parseCdk; each entry's check flag marks the
     * chosen code.
     */
    public List<Cdk> cdks;
    /**
     * Code chosen by checkInput and consumed by onUseCdkClick.
     */
    public String cdk;

    private void addListener() {
        // throttleFirst keeps only the first tap in each one-second window, so a double tap opens
        // the picker once.
        clicks(binding.mSiteLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> onSiteClick(this, e));
        clicks(binding.mParse).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> onPasteClick(this, e));
        binding.mCdk.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text picks one of three paths: empty hides both panels, an "XY"/"ZJ"
                // prefix asks the server, and anything else is parsed locally.
                String content = s.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    binding.mOnekey.setVisibility(View.GONE);
                    binding.mSingleLayout.setVisibility(View.GONE);
                } else if (content.startsWith("XY") || content.startsWith("ZJ")) {
                    binding.mGetcdkProgress.setVisibility(View.VISIBLE);
                    // Errors come back with what == GET_CDK, which hides mGetcdkProgress again.
                    ARequest.create(FyRequestService.class).getBzCdk(content)
                            .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), GET_CDK,
                                    CdkActivity.this::onRxError))
                            .subscribe(response -> {
                                binding.mGetcdkProgress.setVisibility(View.GONE);
                                // The one-key panel is shown only when a same-account site exists;
                                // otherwise a dialog is shown and cdkMy/sameInfo keep their old
                                // values.
                                SiteInfo siteInfo = SiteInfoManager.getInstance().getSameAccountSite();
                                if (siteInfo != null) {
                                    cdkMy = content;
                                    sameInfo = siteInfo;
                                    binding.mOnekey.setVisibility(View.VISIBLE);
                                    binding.mSingleLayout.setVisibility(View.GONE);
                                } else {
                                    View.OnClickListener listener = new ActivityClickListener(CdkActivity.this, 0);
                                    new ModalDialog(CdkActivity.this, "提示",
                                            "请先检查账号密码保存是否正确且一致！或联系客服"
                                            , null, "我知道了", "加入QQ群", null, listener, true, 2, true).show();
                                }
                                // cdks is replaced by the server list in both branches, but
                                // setCdks is not called here, so no list adapter is rebuilt.
                                cdks = response.data;
                            });
                } else {
                    onPauseCdk(content);
                }
            }
        });
        // The five-second throttle blocks repeated confirm dialogs; the result text is cleared
        // before validation.
        clicks(binding.mSubmit).throttleFirst(5, TimeUnit.SECONDS).subscribe(o -> {
            binding.mResult.setText("");
            if (!checkInput()) return;
            List<SpannableTextView.SpannableItem> spans = new ArrayList<SpannableTextView.SpannableItem>();
            spans.add(new SpannableTextView.SpannableItem("确定为"));
            spans.add(new SpannableTextView.SpannableItem(siteInfo.account, getResources().getColor(ColorRes.main_color)));
            spans.add(new SpannableTextView.SpannableItem("使用激活码？"));
            // The handlers are passed in the same order as the button labels: the switch-account
            // handler first with "换个账号", the redeem handler second with "确定".
            View.OnClickListener right = v -> onSwitchClick(CdkActivity.this, v);
            View.OnClickListener left = v -> onUseCdkClick(CdkActivity.this, v);
            new ModalDialog(CdkActivity.this, "提示", null, spans, "换个账号", "确定", right, left,
                    false, 2, true).show();
        });
        // The ten-second throttle limits how often the one-key hint can be opened.
        clicks(binding.mOnekey).throttleFirst(10, TimeUnit.SECONDS).subscribe(e -> onOnekeyHintClick(CdkActivity.this, e));
    }

    /**
     * Checks run in a fixed order: site chosen, list non-empty, a code checked, site able to log
     * in. It returns false with a toast or dialog at the first failure.
     */
    private boolean checkInput() {
        binding.mResult.setText("");
        if (siteInfo == null) {
            ToastUtils.showShort("请选择站点");
            binding.mSite.setBackgroundResource(DrawableRes.bg_f4f4f4_radius_5_stroke_red);
            return false;
        }
        if (cdks == null || cdks.size() == 0) {
            ToastUtils.showShort("请粘贴含激活码文本");
            return false;
        }
        // cdk is reset so that a code from an earlier submit is not reused. If several entries
        // were checked, the last one wins. For example, [A unchecked, B checked] gives cdk =
        // B.code.
        cdk = null;
        for (Cdk cdk : cdks) {
            if (cdk.check) this.cdk = cdk.code;
        }
        if (TextUtils.isEmpty(this.cdk)) {
            ToastUtils.showShort("请先选择激活码");
            return false;
        }
        // Reloads the site by channel so that credentials saved since it was picked are used. The
        // result can be null, which falls through to the save/register dialog.
        siteInfo = SiteInfoManager.getInstance().getSite(siteInfo.channel);
        if (siteInfo != null && siteInfo.isLoginEnable()) return true;
        View.OnClickListener left = v -> onCheckInputSiteInfoClick(this, v);
        View.OnClickListener right = v -> onRegistHintClick(this, v);
        new ModalDialog(this, "提示"
                , "您需要先【一键注册】或【保存账号密码】后才可以快速使用激活码哦！"
                , null, "去保存", "去一键注册", left, right, false, 2, true).show();
        return false;
    }

    /**
     * Shows the single-code list, replaces cdks with the parsed text and rebinds the adapter.
     */
    final void onPauseCdk(String content) {
        binding.mSingleLayout.setVisibility(View.VISIBLE);
        cdks = parseCdk(content);
        setCdks();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, CdkActivity.class);
        context.startActivity(starter);
    }

    /**
     * Marks matching entries as used only when the list holds more than one entry. Request id 4
     * sends errors to the toast branch of onRxError, which also hides the loading view.
     */
    private void userCdk(String cdk) {
        showLoading("请稍等~");
        if (cdks != null && cdks.size() > 1) {
            for (Cdk c : cdks) {
                if (c.code.equals(cdk)) {
                    c.used = true;
                }
            }
        }
        ARequest.create(FyRequestService.class)
                .cdk(siteInfo.account, siteInfo.pwd, cdk, siteInfo.id)
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 4
                        , this::onRxError))
                .subscribe(response -> onUserCdkResponse(CdkActivity.this, response));
    }

    /**
     * Sets up the title bar, builds the site picker from sites with a positive channel, and greets
     * the first site that has both an account and a password.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cdk);
        DialogHelper.Builder mDialogHelper = new DialogHelper.Builder(binding.mNavigator.getRoot());
        mDialogHelper.title = "使用激活码";
        mDialogHelper.leftIconRes = DrawableRes.icon_back;
        mDialogHelper.left1Listener = new CdkMultiClickHandler(this, 1);
        mDialogHelper.apply();
        // A null site list returns before addListener, so no controls are wired.
        List<SiteInfo> allSites = SiteInfoManager.getInstance().getSites();
        if (allSites == null) {
            ToastUtils.showShort("当前无站点！");
            return;
        }
        List<SiteInfo> sites = new ArrayList<>();
        for (SiteInfo siteInfo : allSites) {
            if (siteInfo.channel > 0) {
                sites.add(siteInfo);
            }
        }
        picker = new WheelPickerPopup(this, sites);
        picker.listener = info -> onSiteSelected(this, (SiteInfo) info);
        addListener();
        if (sites.size() == 0) {
            ToastUtils.showShort("无可以站点！");
            finish();
        }
        // Takes the first site with both account and password for the greeting; if there is none,
        // the user is prompted to register instead.
        SiteInfo temp = null;
        for (SiteInfo siteInfo : sites) {
            if (!TextUtils.isEmpty(siteInfo.account)
                    && !TextUtils.isEmpty(siteInfo.pwd)) {
                temp = siteInfo;
                break;
            }
        }
        if (temp != null) {
            binding.mAccount.setText("你好:" + temp.account);
        } else {
            View.OnClickListener right = v -> onRegistClick(this, v);
            View.OnClickListener left = v -> onCloseClick(this, v);
            new ModalDialog(this, "提示"
                    , "请您先一键注册，再来使用激活码哦！！"
                    , null, "等会注册", "去注册", left, right, false, 2, true).show();
        }
    }

    /**
     * GET_CDK errors come from the lookup, which shows mGetcdkProgress rather than the loading
     * view, so only that progress is hidden. Other ids toast and hide the loading view.
     */
    public void onRxError(int what, ErrorType type) {
        if (what == GET_CDK) {
            binding.mGetcdkProgress.setVisibility(View.GONE);
            ModalDialogUtils.tip(this, type.getMsg());
            return;
        }
        ToastUtils.showShort(type.getMsg());
        hideLoading();
    }

    static void onSiteClick(CdkActivity context, Unit e) {
        // Opening the picker resets the red error border that checkInput sets on mSite.
        context.picker.showAtBottom(context);
        context.binding.mSite.setBackgroundResource(DrawableRes.bg_f4f4f4_radius_5);
    }

    static void onPasteClick(CdkActivity context, Unit e) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String text;
        // The clip text is assigned inside the last condition, so text is only read after the
        // earlier guards have passed. Any failed guard leaves text empty.
        if (clipboard == null || clipboard.getPrimaryClip() == null || !clipboard.hasPrimaryClip()
                || clipboard.getPrimaryClip().getItemCount() <= 0
                || TextUtils.isEmpty(text = String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()))) {
            text = "";
        }
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(context, "请先复制激活码", Toast.LENGTH_SHORT).show();
        }
        // Setting the field fires afterTextChanged, so a paste immediately starts a lookup or
        // parse; an empty paste hides the panels.
        context.binding.mCdk.setText(text.trim());
    }

    static void onOnekeyHintClick(CdkActivity context, Unit e) {
        // Does nothing unless a same-account site was found by the lookup.
        if (context.sameInfo != null) {
            View.OnClickListener left = v -> onOnekeyClick(context, v);
            new ModalDialog(context, "提示"
                    , "一键激活需要3-5秒，请勿重复点击激活哦！"
                    , null, "我知道了", null, left, null, true, 1, true).show();
        }
    }

    /**
     * 激活
     */
    static void onOnekeyClick(CdkActivity context, View v) {
        // Request id 10 sends errors to the toast branch of onRxError. The timestamp under
        // "activite" is written right after subscribing, not after a successful reply.
        context.showLoading("正在激活，请勿退出!");
        ARequest.create(FyRequestService.class)
                .onekeyActive(context.sameInfo.account, context.sameInfo.pwd, context.cdkMy)
                .compose(ARequestUtil.asyncWithErrorInActivity(context.lifecycle(), 10
                        , context::onRxError))
                .subscribe(new SwitchConsumer(context, 1));
        SPUtils.getInstance().put("activite", System.currentTimeMillis());
    }

    /**
     * Shows the server's text and marks every code in the list as used.
     */
    static void onOnekeyResponse(CdkActivity context, ObjResponse onekeyResponse) {
        context.hideLoading();
        ModalDialogUtils.tip(context, (String) onekeyResponse.data);
        if (context.cdks != null && context.cdks.size() > 0) {
            for (Cdk cdk : context.cdks) {
                cdk.used = true;
            }
        }
    }

    /**
     * Both colon forms become "-", and each line with a dash yields Cdk(first piece, second
     * piece). For example, "游戏A：ABCD\n游戏B:EFGH" gives (游戏A, ABCD) and (游戏B, EFGH), and "a-b-c"
     * gives (a, b). If no pair is found, the whole trimmed text, with its colons already replaced,
     * becomes one Cdk labelled "激活码".
     */
    public List<Cdk> parseCdk(String cdk) {
        List<Cdk> result = new ArrayList<Cdk>();
        if (TextUtils.isEmpty(cdk)) return result;
        cdk = cdk.replace(":", "-");
        cdk = cdk.replace("：", "-");
        for (String one : cdk.split("\n")) {
            if (one.contains("-")) {
                String[] codes = one.split("-");
                if (codes.length > 1) {
                    result.add(new Cdk(codes[0], codes[1]));
                }
            }
        }
        if (result.size() == 0) {
            result.add(new Cdk("激活码", cdk.trim()));
        }
        return result;
    }

    static void onUserCdkResponse(CdkActivity context, ObjResponse response) {
        context.hideLoading();
        // The reply data is cast to String and rendered as HTML in the result view.
        context.binding.mResult.setText(Html.fromHtml((String) response.data));
    }

    /**
     * Changing the site clears every check flag, so a code must be chosen again for the new
     * account.
     */
    static void onSiteSelected(CdkActivity context, SiteInfo siteInfo) {
        context.siteInfo = siteInfo;
        context.binding.mSite.setText(siteInfo.toString());
        context.binding.mResult.setText("");
        if (context.binding.mCdks.getAdapter() != null) {
            for (Cdk c : context.cdks) {
                c.check = false;
            }
            context.binding.mCdks.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Back shows this dialog instead of closing: "再看看" is paired with onFinishClick, and "加入玩家群"
     * with joining the group and then finishing.
     */
    private void onBack() {
        View.OnClickListener right = v -> onExitClick(this, v);
        View.OnClickListener left = v -> onFinishClick(this, v);
        new ModalDialog(this, "加入玩家群"
                , "游戏上新通知、组队打新游、攻略分享、问题反馈"
                , null, "再看看", "加入玩家群", left, right, false, 2, true).show();
    }

    @Override
    public void onBackPressedSupport() {
        onBack();
    }

    static void onBackClick(CdkActivity context, View v) {
        context.onBack();
    }

    /**
     * Joins the group without finishing, unlike onExitClick.
     */
    static void onExitAppClick(CdkActivity context, View v) {
        ChannelManager.getManager().joinQQGroup(context);
    }

    static void onExitClick(CdkActivity context, View v) {
        ChannelManager.getManager().joinQQGroup(context);
        context.finish();
    }

    public static void onCloseClick(CdkActivity context, View view) {
        context.finish();
    }

    static void onSwitchClick(CdkActivity context, View view) {
        SiteInfoActivity.start(context);
    }

    static void onUseCdkClick(CdkActivity context, View v) {
        context.userCdk(context.cdk);
    }

    static void onRegistHintClick(CdkActivity context, View v) {
        RegistActivity.start(context);
    }

    static void onFinishClick(CdkActivity context, View v) {
        context.finish();
    }

    static void onRegistClick(CdkActivity context, View view) {
        // Opens registration and closes this screen, so returning from registration does not come
        // back here.
        RegistActivity.start(context);
        context.finish();
    }

    static void onCheckInputSiteInfoClick(CdkActivity context, View view) {
        SiteInfoActivity.start(context);
    }

    /**
     * A new adapter is created on each call and bound to the current cdks list.
     */
    private void setCdks() {
        CommonAdapter<Cdk> adapter = new CommonAdapter<Cdk>(this, R.layout.item_cdks, cdks) {
            @Override
            public void convert(ViewHolder holder, Cdk cdk, int position) {
                CheckBox cb = (CheckBox) holder.getView(R.id.m_cb);
                CharSequence cs = cdk.toString();
                cb.setText(cs);
                // Detaching the listener before setChecked stops a recycled view's previous
                // listener from firing for this entry.
                cb.setOnCheckedChangeListener(null);
                cb.setChecked(cdk.check);
                cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        // Checking one box clears every flag first, so at most one code stays
                        // checked.
                        for (Cdk c : cdks) c.check = false;
                    }
                    cdk.check = isChecked;
                    buttonView.postDelayed(new DelayedActionRunnable(this, 0), 100);
                });
                // A single-entry list is auto-checked after 100 ms; that goes through the
                // listener, which sets its check flag.
                if (cdks.size() == 1)
                    cb.postDelayed(() -> cb.setChecked(true), 100);
            }
        };
        binding.mCdks.setAdapter(adapter);
    }
}
