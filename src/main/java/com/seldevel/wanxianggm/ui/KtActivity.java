package com.seldevel.wanxianggm.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.seldevel.autoclick.dialog.ActivityClickListener;
import com.seldevel.autoclick.dialog.DialogAcceptDispatcherB;
import com.seldevel.autoclick.dialog.DialogAcceptDispatcherC;
import com.seldevel.autoclick.utils.StatusBarUtil;
import com.seldevel.wanxianggm.databinding.ActivityKtBinding;
import com.solrimex.base.dialog.ModalDialog;

import java.util.concurrent.TimeUnit;

import app.base.BaseActivity;
import io.reactivex.Observable;
import app.brasaria.DownloadUtils;
import app.config.LayoutResources;
import app.site.SiteHandlerRegistry;
import app.site.SiteService;
import app.util.AppUtils;
import kotlin.Unit;
import parser.MessageParser;
import top.solrimex.library.request.bean.KtParam;
import top.solrimex.library.request.bean.MyBean;
import top.solrimex.library.request.bean.RequestData;
import top.solrimex.library.request.bean.SsGame;

/**
 * 开通: activates the game's back-office on the partner site for the typed uid and shows the
 * site's answer.
 */
public class KtActivity extends BaseActivity {
    public ActivityKtBinding binding;
    public KtParam ktParam;
    public SsGame game;
    public SiteService handler;

    public static void start(Activity activity, KtParam ktParam, SsGame game) {
        Intent intent = new Intent(activity, KtActivity.class);
        intent.putExtra("kt", ktParam);
        intent.putExtra("game", game);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_kt);
        ktParam = (KtParam) getIntent().getSerializableExtra("kt");
        game = (SsGame) getIntent().getSerializableExtra("game");
        handler = SiteHandlerRegistry.getHandlerByChannel(game.channel);
        binding.mTitle.setText(game.name);
        binding.mSite.setText(handler.getSiteInfo().name);
        binding.mUidTip.setText(TextUtils.isEmpty(game.uidTip) ? "角色ID" : game.uidTip);
        binding.mTip.setText(game.uidPlace);
        AppUtils.clicks(binding.mBack).subscribe(new DialogAcceptDispatcherB(this, 3));
        AppUtils.clicks(binding.mKt).throttleFirst(2, TimeUnit.SECONDS).subscribe(new DialogAcceptDispatcherC(this, 2));
    }

    private void checkUid() {
        String uid = binding.mUid.getText().toString().trim();
        if (TextUtils.isEmpty(uid)) {
            ToastUtils.showShort("请输入" + binding.mUidTip.getText());
            return;
        }
        RequestData data = new RequestData();
        data.uid = uid;
        data.gameId = game.gameId;
        data.account = handler.getSiteInfo().account;
        showLoading("开通中");
        handler.requestKt(ktParam, data)
                .flatMap(request -> (Observable<String>) DownloadUtils.requestObservable(request))
                .compose(bindToLifecycle())
                .subscribe(body -> showResult(messageOf(body)), e -> showResult(e.getMessage()));
    }

    private void showResult(String msg) {
        hideLoading();
        // After a success the button closes the screen; after a failure the uid can be retyped.
        View.OnClickListener close = msg != null && msg.contains("成功") ? new ActivityClickListener(this, 4) : null;
        new ModalDialog(this, "提示", msg, null, "我知道了", null, close, null, false, 1, true).show();
    }

    // The site answers JSON with its message, or a page with an alert.
    private static String messageOf(String body) {
        try {
            String msg = new Gson().fromJson(body, MyBean.class).getMessage();
            if (!TextUtils.isEmpty(msg)) {
                return msg;
            }
        } catch (Exception ignored) {
        }
        String alert = MessageParser.parse(body);
        return TextUtils.isEmpty(alert) ? body : alert;
    }

    public static void forwardCloseClick(KtActivity activity, View view) {
        activity.finish();
    }

    public static void forwardOnCreateClose(KtActivity activity, Unit event) {
        activity.finish();
    }

    public static void forwardUidCheck(KtActivity activity, Unit event) {
        activity.checkUid();
    }
}
