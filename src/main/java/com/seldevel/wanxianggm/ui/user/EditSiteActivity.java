/*
 * Edits one stored site's name, address, account and password. onCreate reads the SiteInfo that
 * start put in the intent, finishes at once if it is absent, fills the fields and subscribes
 * throttled submit and copy clicks. Saving validates the name and address, writes the values into
 * the matching stored site, persists through SiteInfoManager, posts OnSiteUpdate and clears
 * SessionCache. With more than one site, a dialog offers to copy the account and password to all
 * of them.
 */
package com.seldevel.wanxianggm.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.base.DrawableRes;

import com.solrimex.base.rxbus.RxBus;
import com.solrimex.base.rxbus.event.OnSiteUpdate;
import com.seldevel.autoclick.dialog.DialogAcceptDispatcherB;
import com.seldevel.autoclick.dialog.DialogAcceptDispatcherC;
import com.seldevel.wanxianggm.databinding.ActivityEditSiteBinding;

import com.solrimex.base.dialog.ModalDialog;

import kotlin.Unit;


import java.util.List;
import java.util.concurrent.TimeUnit;

import app.config.LayoutResources;

import app.util.AppUtils;

import cache.SessionCache;

import top.solrimex.library.site.SiteInfoManager;

import app.site.SiteHandlerRegistry;
import app.site.SiteService;

import app.dialog.DialogHelper;

import app.brasaria.DownloadUtils;

import top.solrimex.library.request.bean.SiteInfo;

import com.blankj.utilcode.util.ToastUtils;
import com.seldevel.autoclick.utils.StatusBarUtil;

public class EditSiteActivity extends BaseActivity {
    /**
     * Intent extra key under which start stores the Serializable SiteInfo and onCreate reads it
     * back.
     */
    public static final String KEY_SITE = "site";
    public ActivityEditSiteBinding binding;
    /**
     * Site passed in the intent; saving uses it to find which stored entry to change.
     */
    public SiteInfo siteInfo;

    private void addListener() {
        // throttleFirst lets only the first click in each two-second window through, so a double
        // tap submits once.
        AppUtils.clicks(this.binding.mSubmit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new DialogAcceptDispatcherC(this, 6));
        AppUtils.clicks(this.binding.mCopy).throttleFirst(2, TimeUnit.SECONDS).subscribe(new DialogAcceptDispatcherB(this, 4));
    }

    /**
     * Sets the account and password on every stored site, persists once after the loop, then
     * closes the screen.
     */
    private void onSyncClick(String account, String pwd, View view) {
        for (SiteInfo site : SiteInfoManager.getInstance().getSites()) {
            site.account = account;
            site.pwd = pwd;
        }
        SiteInfoManager.getInstance().save();
        ToastUtils.showShort("已同步！");
        finish();
    }

    /**
     * Stops with a toast if the name or address is empty; account and password may be empty.
     * Otherwise it picks the SiteInfo to update, writes all four fields, persists and notifies.
     */
    private void onSaveClick(Unit throttleEvent) throws Throwable {
        String name = this.binding.mName.getText().toString();
        String link = this.binding.mHost.getText().toString();
        String account = this.binding.mAccount.getText().toString();
        String pwd = this.binding.mPwd.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("平台名字不能为空");
        } else if (TextUtils.isEmpty(link)) {
            ToastUtils.showShort("平台地址不能为空");
        } else {
            // The lookup uses the link the site had when the screen opened, not the edited
            // address, so a changed address still finds its old handler.
            SiteService registry = SiteHandlerRegistry.getHandlerByUrl(this.siteInfo.link);
            // With no handler for that link, the stored entry equal to the opened site is edited.
            List<SiteInfo> sites = SiteInfoManager.getInstance().getSites();
            // Resolution order: a registered handler's own SiteInfo; else the list element equal
            // to the passed site, found through SiteInfo.equals; else the passed object itself,
            // which is not in the list.
            SiteInfo info = registry != null ? registry.getSiteInfo() : sites.contains(this.siteInfo) ? sites.get(sites.indexOf(this.siteInfo)) : this.siteInfo;
            info.name = name;
            info.link = link;
            info.account = account;
            info.pwd = pwd;
            // Persist before posting OnSiteUpdate and clearing the session cache, so subscribers
            // reading SiteInfoManager see the new values.
            SiteInfoManager.getInstance().save();
            RxBus.getDefault().post(new OnSiteUpdate());
            SessionCache.clear();
            // With only one site there is nothing to sync, so the screen just confirms and closes.
            if (SiteInfoManager.getInstance().getSites().size() > 1) {
                // Offer to copy this account and password to every other site
                new ModalDialog(this, "提示", "保存成功，其他站账号密码是否一致？", null, "不一样", "都一样", new EditSiteClickListener(this, 0), new SiteItemClickListener(this, account, pwd, 0), false, 2, true).show();
                // Returning skips the toast and finish, leaving the screen open until a dialog
                // button is tapped; both listeners then finish the activity.
                return;
            }
            ToastUtils.showShort("已保存！");
            finish();
        }
    }

    /**
     * A null info starts the activity with no extra, and onCreate then finishes at once.
     */
    public static void start(Context context, SiteInfo info) {
        Intent intent = new Intent(context, EditSiteActivity.class);
        if (info != null) {
            intent.putExtra(KEY_SITE, info);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        this.binding = DataBindingUtil.setContentView(this, LayoutResources.activity_edit_site);
        this.siteInfo = (SiteInfo) getIntent().getSerializableExtra(KEY_SITE);
        if (this.siteInfo == null) {
            finish();
            return;
        }
        this.binding.mName.setText(this.siteInfo.name);
        this.binding.mHost.setText(this.siteInfo.link);
        this.binding.mAccount.setText(this.siteInfo.account);
        this.binding.mPwd.setText(this.siteInfo.pwd);
        // The title bar's back icon gets EditSiteClickListener kind 1, which finishes the
        // activity.
        DialogHelper.Builder builder = DialogHelper.create(this.binding.mainNavigator.getRoot());
        builder.title = "站点编辑";
        builder.leftIconRes = DrawableRes.icon_back;
        builder.left1Listener = new EditSiteClickListener(this, 1);
        builder.apply();
        // Clicks are subscribed only after the binding and siteInfo are set, since the save path
        // reads both.
        addListener();
    }

    public static void handleCloseClick(EditSiteActivity activity, View view) {
        activity.onCloseClick(view);
    }

    public static void handleBackClick(EditSiteActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void handleSyncClick(EditSiteActivity activity, String account, String pwd, View view) {
        activity.onSyncClick(account, pwd, view);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onCopyClick(Unit throttleEvent) throws Throwable {
        DownloadUtils.copyToClipboard(this, this.binding.mHost.getText().toString());
    }

    /**
     * Lets a caller without a throws clause run the private handler; any throwable is rethrown as
     * is.
     */
    public static void onCopyClick(EditSiteActivity activity, Unit event) {
        try {
            activity.onCopyClick(event);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void onSaveClick(EditSiteActivity activity, Unit event) {
        try {
            activity.onSaveClick(event);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
