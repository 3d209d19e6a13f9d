/*
 * Lists every stored site with its name, address, account and masked password. The list is rebuilt
 * in onResume, so edits saved in EditSiteActivity appear on return. Tapping a row's password
 * reveals it, and its edit control opens EditSiteActivity for that site. The title bar's back icon
 * is wired to DialogClickListener kind 8.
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

import com.solrimex.base.recyclerview.CommonAdapter;
import com.seldevel.autoclick.dialog.DialogClickListener;
import com.seldevel.wanxianggm.databinding.ActivitySiteInfoBinding;

import java.util.concurrent.TimeUnit;

import app.config.IdResources;
import app.config.LayoutResources;

import app.util.AppUtils;

import top.solrimex.library.site.SiteInfoManager;

import app.dialog.DialogHelper;

import top.solrimex.library.request.bean.SiteInfo;

import com.seldevel.autoclick.utils.StatusBarUtil;

import com.solrimex.base.recyclerview.base.ViewHolder;

public class SiteInfoActivity extends BaseActivity {
    public ActivitySiteInfoBinding binding;

    /**
     * No extras are needed; the sites come from SiteInfoManager.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SiteInfoActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        this.binding = DataBindingUtil.setContentView(this, LayoutResources.activity_site_info);
        DialogHelper.Builder builder = DialogHelper.create(this.binding.mainNavigator.getRoot());
        builder.title = "平台管理";
        builder.leftIconRes = DrawableRes.icon_back;
        builder.left1Listener = new DialogClickListener(this, 8);
        builder.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on every resume, not just once in onCreate, picks up changes made on the edit
        // screen.
        initSite();
    }

    private void initSite() {
        // A new adapter is set each time, built over the list SiteInfoManager returns at that moment.
        this.binding.list.setAdapter(new CommonAdapter<SiteInfo>(this, LayoutResources.item_site_info, SiteInfoManager.getInstance().getSites()) {
            @Override
            public void convert(ViewHolder viewHolder, SiteInfo siteInfo, int i) {
                viewHolder.setText(IdResources.m_name, siteInfo.name);
                viewHolder.setText(IdResources.m_host, siteInfo.link);
                viewHolder.setText(IdResources.m_account, "账号：" + (TextUtils.isEmpty(siteInfo.account) ? "" : siteInfo.account));
                int i2 = IdResources.m_password;
                viewHolder.setText(i2, "密码：" + (TextUtils.isEmpty(siteInfo.pwd) ? "" : "******"));
                // Tapping the masked password reveals it
                AppUtils.clicks(viewHolder.getView(i2)).throttleFirst(10, TimeUnit.SECONDS).subscribe(event -> {
                    // An empty password has nothing to reveal, so the label is left as it is.
                    if (!TextUtils.isEmpty(siteInfo.pwd)) {
                        viewHolder.setText(IdResources.m_password, "密码：" + siteInfo.pwd);
                    }
                });
                // Opens the edit screen with this row's SiteInfo in the intent, with a two-second
                // throttle against repeated launches.
                AppUtils.clicks(viewHolder.getView(IdResources.m_edit)).throttleFirst(2, TimeUnit.SECONDS).subscribe(event -> EditSiteActivity.start(SiteInfoActivity.this, siteInfo));
            }
        });
    }

    /**
     * Static entry point that finishes this activity through its private back handler.
     */
    public static void onBackClick(SiteInfoActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void onBackClick(View view) {
        finish();
    }
}
