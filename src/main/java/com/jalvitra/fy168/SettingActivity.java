/*
 * Shows a settings screen with the app version, a new-version marker, a cache size and a count of
 * valid sites, and routes taps to the related actions. onCreate inflates the binding first, then
 * runs initViews and addListener, which both rely on it. The site count is set in onResume, so it
 * is refreshed each time the screen returns to the front. Every tap handler is throttled to the
 * first click per second and opens another screen or runs an action; clearCache deletes the
 * internal files directory and the OkHttp cache and then clears LoginCache.
 */
package com.jalvitra.fy168;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.solrimex.base.BaseActivity;
import com.solrimex.base.utils.FyToastUtils;
import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.seldevel.wanxianggm.ui.user.SiteInfoActivity;
import com.jalrarix.arequest.error.ErrorType;
import com.jakewharton.rxbinding4.view.RxView;
import com.jalvitra.fy168.databinding.ActivitySettingBinding;
import com.jalvitra.fy168.utils.AppVersionUtils;
import com.jalvitra.fy168.utils.HttpCacheUtil;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;

import top.solrimex.library.channel.ChannelManager;
import top.solrimex.library.site.SiteInfoManager;
import top.solrimex.library.site.handler.utils.LoginCache;

public class SettingActivity extends BaseActivity {

    ActivitySettingBinding binding ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.BLACK);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_setting);
        initViews();
        addListener();
    }

    private void initViews() {
        Navigator.create(binding.mNavigator.getRoot())
                .title("设置")
                .left1Img(R.drawable.back_btn1)
                .left1Click(view -> finish())
                .build();

        binding.mVersionName.setText(AppUtils.getAppVersionName());
        // The dot is only shown when AppVersionUtils reports a newer version; GONE also frees its
        // layout space.
        binding.mVersionPoint.setVisibility(AppVersionUtils.hasNewVersion()?View.VISIBLE:View.GONE);


        // The displayed size is the internal files directory plus the HTTP cache, both in bytes,
        // e.g. 1024 + 512 = 1536 bytes shows as "1.500KB".
        long fileSize = FileUtils.getLength(getFilesDir());
        fileSize += HttpCacheUtil.getSize(this);
        binding.mCacheSize.setText(byte2FitMemorySize(fileSize));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Concatenating with "" turns the int count into text; a plain int would be read by
        // setText as a resource id.
        binding.mSiteNum.setText(SiteInfoManager.getManager().getValidSite().size()+"");
    }

    private void addListener() {
        // throttleFirst passes the first click and drops any further clicks within one second, so
        // a double tap does not open two screens.
        RxView.clicks(binding.mChannel)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(unit -> SiteInfoActivity.start(this));

        RxView.clicks(binding.mUpdate)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(unit -> AppVersionUtils.checkVersion(this,true));

        RxView.clicks(binding.mClear)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(unit -> clearCache());

        RxView.clicks(binding.mQqgroup)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(unit -> ChannelManager.getManager().joinQQGroup(this));

        RxView.clicks(binding.mAbout)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(unit -> AboutActivity.start(this));

    }

    private void clearCache() {
        FileUtils.delete(getFilesDir());
        // The label is set directly instead of measuring the directory again after deletion.
        binding.mCacheSize.setText("0.00B");


        /**
         * 清除Okhttp 缓存
         */
        File cacheDirectory = new File(getCacheDir(), "HttpCache");
        // The Cache object is only built to call delete() on the same "HttpCache" directory; its
        // 10 * 1024 * 1024 = 10485760-byte size limit plays no part in deleting.
        Cache cache = new Cache(cacheDirectory, 10 * 1024 * 1024);

        // If deletion throws, the stack trace is printed and LoginCache is still cleared.
        try {
            cache.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }

        LoginCache.clear();
    }


    /**
     * A toast appears only for request code 2 with a non-null error type; any other code or a null
     * type is ignored.
     */
    public void onRxError(int reqCode, ErrorType errorType) {
        if (reqCode == 2 && errorType != null) {
            FyToastUtils.showShort(errorType.getMsg());
        }
    }

    /**
     * Picks the largest unit that keeps the value at or above 1, with binary steps (1024, 2^20 =
     * 1048576, 2^30 = 1073741824) and three decimals in the default locale. For example, 5242880
     * falls in the MB branch and gives 5242880 / 1048576 = "5.000MB". A negative input returns a
     * message string instead of a size.
     */
    private static String byte2FitMemorySize(final long byteNum) {
        if (byteNum < 0) {
            return "shouldn't be less than zero!";
        } else if (byteNum < 1024) {
            return String.format(Locale.getDefault(), "%.3fB", (double) byteNum);
        } else if (byteNum < 1048576) {
            return String.format(Locale.getDefault(), "%.3fKB", (double) byteNum / 1024);
        } else if (byteNum < 1073741824) {
            return String.format(Locale.getDefault(), "%.3fMB", (double) byteNum / 1048576);
        } else {
            return String.format(Locale.getDefault(), "%.3fGB", (double) byteNum / 1073741824);
        }
    }

    public static void start(Context context){
        context.startActivity(new Intent(context,SettingActivity.class));
    }
}
