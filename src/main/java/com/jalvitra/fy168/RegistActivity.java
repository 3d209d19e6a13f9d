package com.jalvitra.fy168;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.dialog.DialogHelper;

import com.jakewharton.rxbinding4.view.RxView;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.base.BaseResponse;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.databinding.ActivityRegistBinding;
import com.seldevel.autoclick.utils.StatusBarUtil;
import com.solrimex.base.dialog.ModalDialogUtils;
import com.solrimex.base.rxbus.RxBus;
import com.solrimex.base.rxbus.event.OnSiteUpdate;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.SiteInfo;
import top.solrimex.library.site.SiteInfoManager;

/**
 * One-key registration: one account and password for every site, saved as the user's site
 * account once the server has registered it.
 */
public class RegistActivity extends BaseActivity implements OnRxFailListener {

    public ActivityRegistBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegistActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.BLACK);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_regist);
        DialogHelper.Builder builder = DialogHelper.create(binding.mNavigator.getRoot());
        builder.title = "一键注册";
        builder.leftIconRes = 2131230993;
        builder.left1Listener = view -> onBackClicked(this, view);
        builder.apply();
        RxView.clicks(binding.mRegst).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> onRegistClicked(this, unit));
    }

    public static void onRegistClicked(RegistActivity activity, Unit unit) {
        String account = activity.binding.mAccount.getText().toString().trim();
        String pwd = activity.binding.mPwd.getText().toString().trim();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
            activity.binding.mError.setText("请输入账号和密码");
            return;
        }
        activity.binding.mError.setText("");
        activity.showLoading("正在注册...");
        ARequest.create(FyRequestService.class).regist(account, pwd)
                .compose(ARequestUtil.asyncWithErrorInActivity(activity.lifecycle(), 0, activity))
                .subscribe(response -> activity.onRegisted(account, pwd, response));
    }

    private void onRegisted(String account, String pwd, BaseResponse response) {
        hideLoading();
        List<SiteInfo> sites = SiteInfoManager.getInstance().getSites();
        if (sites != null) {
            for (SiteInfo site : sites) {
                site.account = account;
                site.pwd = pwd;
            }
            SiteInfoManager.getInstance().save();
        }
        RxBus.getDefault().post(new OnSiteUpdate());
        ARequest.create(FyRequestService.class).onUserRegist(account, pwd)
                .compose(ARequestUtil.async())
                .subscribe(result -> {
                });
        ModalDialogUtils.tip(this, "注册成功，账号：" + account + "，密码：" + pwd + "，已为您保存到站点信息",
                view -> onRegSuccessClicked(this, view));
    }

    public static void onRegSuccessClicked(RegistActivity activity, View view) {
        activity.finish();
    }

    public static void onBackClicked(RegistActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onRxError(int event, ErrorType errorType) {
        hideLoading();
        binding.mError.setText(errorType.getMsg());
    }
}
