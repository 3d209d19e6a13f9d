package com.jalvitra.fy168;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding4.view.RxView;
import com.jalrarix.arequest.error.ErrorType;
import com.jalrarix.arequest.listener.OnRxFailListener;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.jalvitra.fy168.databinding.ActivitySplashBinding;
import com.jalvitra.fy168.ui.home.MainActivity;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import top.solrimex.library.channel.ChannelManager;
import top.solrimex.library.request.bean.ChannelConfig;

public class SplashActivity extends BaseActivity implements OnRxFailListener {

    public ActivitySplashBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.mName.setText(AppUtils.getAppName());
        binding.mText.setText("v" + AppUtils.getAppVersionName());
        ChannelManager.getManager().requestConfig(false)
                .compose(ARequestUtil.asyncWithErrorInActivity(lifecycle(), 0, this))
                .subscribe(config -> onSplashLoaded(this, config));
        Observable.timer(2, TimeUnit.SECONDS)
                .compose(ARequestUtil.asyncInActivity(lifecycle()))
                .subscribe(tick -> onSplashTimeout(this, tick));
    }

    public static void onSplashLoaded(SplashActivity activity, ChannelConfig config) {
        if (config == null || config.splash == null || TextUtils.isEmpty(config.splash.imgUrl)) {
            return;
        }
        Glide.with(activity).load(config.splash.imgUrl).into(activity.binding.mImg);
        RxView.clicks(activity.binding.mImg).subscribe(unit -> onSplashClicked(activity, config, unit));
    }

    public static void onSplashTimeout(SplashActivity activity, Long tick) {
        activity.openMain();
    }

    public static void onSplashClicked(SplashActivity activity, ChannelConfig config, Unit unit) {
        if (!TextUtils.isEmpty(config.splash.link)) {
            activity.openMain();
            WebActivity.start(activity, config.splash.link);
        }
    }

    /**
     * Without the config the splash goes on to the main screen when its time is up.
     */
    @Override
    public void onRxError(int code, ErrorType errorType) {
    }

    private void openMain() {
        if (!isFinishing()) {
            MainActivity.start(this);
            finish();
        }
    }
}
