/*
 * Shows the settings screen. On create it fills the navigator bar, version name, new-version dot,
 * cache size and OS version, then subscribes each row's click stream to a small consumer class.
 * Those consumers call the public static forward methods, which reach private handlers that start
 * other screens, check for updates, join a group or clear the cache. Clearing deletes the files
 * directory and the HTTP cache, then wipes the session cache and all WebView cookies. The site
 * count is reread each time the screen resumes.
 */
package com.jalvitra.fy168.ui.setting;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.seldevel.autoclick.utils.StatusBarUtil;
import com.seldevel.autoclick.dialog.DialogClickDispatcher;
import com.seldevel.wanxianggm.ui.user.SiteInfoActivity;
import com.jalrarix.arequest.error.ErrorType;
import com.jalvitra.fy168.R;
import com.jalvitra.fy168.databinding.ActivitySettingBinding;
import com.jalvitra.fy168.utils.AppVersionUtils;
import com.jalvitra.fy168.utils.HttpCacheUtil;

import app.base.BaseActivity;
import app.base.DrawableRes;
import cache.SessionCache;
import top.solrimex.library.channel.ChannelManager;
import app.dialog.DialogHelper;
import kotlin.Unit;
import top.solrimex.library.site.SiteInfoManager;
import app.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;

public class SettingActivity extends BaseActivity {

    /**
     * Holds the inflated layout's views and stays null until onCreate sets it.
     */
    public ActivitySettingBinding binding;

    public static void start(Context context) {
        context.startActivity(new android.content.Intent(context, SettingActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        // The binding must exist before initViews and addListener run, because both read its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initViews();
        addListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the count here rather than once in onCreate keeps the number in step with the
        // current site list whenever the screen comes back.
        binding.mSiteNum.setText(SiteInfoManager.getInstance().getSites().size() + "");
    }

    /**
     * Each row gets its own click stream, and throttleFirst passes the first click and drops the
     * rest for one second, so a double tap acts once. The four consumer classes each serve two
     * rows, split by selector 0 or 1. For example, mChannel and mQqgroup both use
     * SiteInfoConsumer.
     */
    private void addListener() {
        AppUtils.clicks(binding.mChannel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new SiteInfoConsumer(this, 0));
        AppUtils.clicks(binding.mPermission)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new PermissionAboutConsumer(this, 0));
        AppUtils.clicks(binding.mUpdate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new VersionHistoryConsumer(this, 0));
        AppUtils.clicks(binding.mClear)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new ClearSuggestConsumer(this, 0));
        AppUtils.clicks(binding.mQqgroup)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new SiteInfoConsumer(this, 1));
        AppUtils.clicks(binding.mAbout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new PermissionAboutConsumer(this, 1));
        AppUtils.clicks(binding.mHistory)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new VersionHistoryConsumer(this, 1));
        AppUtils.clicks(binding.mYijian)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new ClearSuggestConsumer(this, 1));
    }

    private void initViews() {
        // Sets up the shared navigator bar with a title and a back icon, and wires its left button
        // to a dispatcher built with this activity and code 11.
        DialogHelper.Builder builder = DialogHelper.create(binding.mNavigator.getRoot());
        builder.title = "设置";
        builder.leftIconRes = DrawableRes.icon_back;
        builder.left1Listener = new DialogClickDispatcher(this, 11);
        builder.apply();

        String packageName = Utils.getApp().getPackageName();
        // Stays empty when the package name is blank, when the lookup throws or when no info comes
        // back, so the label then shows nothing.
        String versionName = "";
        if (!StringUtils.isSpace(packageName)) {
            try {
                PackageInfo packageInfo = Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    versionName = packageInfo.versionName;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        binding.mVersionName.setText(versionName);
        // The dot beside the version shows only when AppVersionUtils reports a newer version.
        binding.mVersionPoint.setVisibility(AppVersionUtils.hasNewVersion() ? View.VISIBLE : View.GONE);

        //文件大小
        File dir = getFilesDir();
        // Size of the private files directory: 0 when there is none, the recursive length for a
        // directory, the plain length for a file, and -1 when the path is neither.
        long fileSize;
        if (dir == null) {
            fileSize = 0L;
        } else if (dir.isDirectory()) {
            fileSize = FileUtils.getLength(dir);
        } else if (dir.exists() && dir.isFile()) {
            fileSize = dir.length();
        } else {
            fileSize = -1L;
        }
        //http 缓存大小
        long httpSize = HttpCacheUtil.getSize(this);
        // Adds the HTTP cache size. If the files size is -1 and the HTTP cache is empty, the sum
        // is negative and the label shows the error text from byte2FitMemorySize.
        binding.mCacheSize.setText(byte2FitMemorySize(fileSize + httpSize));

        binding.mOsVersion.setText(Build.VERSION.RELEASE + "" );
    }

    /**
     * Picks the largest unit the value reaches, in powers of 1024, and prints three decimals in
     * the default locale. For example, 1536 is below 1048576, so it becomes 1536/1024 = "1.500KB".
     * Some locales use a comma as the separator.
     */
    private static String byte2FitMemorySize(long byteNum) {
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

    private void clearCache() {
        //文件夹
        File dir = getFilesDir();
        // Mirrors the size check in initViews: a directory is deleted recursively, a plain file on
        // its own, and nothing happens when the path is missing.
        if (dir != null) {
            if (dir.isDirectory()) {
                FileUtils.delete(dir);
            } else if (dir.exists() && dir.isFile()) {
                dir.delete();
            }
        }
        // The label is set directly, not recomputed, even though the HTTP cache below is only
        // cleared afterwards.
        binding.mCacheSize.setText("0.00B");
        //http 缓存
        final File httpCacheDir = new File(getCacheDir() ,"HttpCache");
        // Builds a new OkHttp Cache over the HttpCache folder with a 10485760-byte (10 MiB) limit.
        // It is used here only to delete the folder's stored entries.
        Cache cache = new Cache(httpCacheDir , 10485760);
        try {
            // 关闭磁盘缓存后删除其目录下的内容
            cache.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // After the files, the in-memory session cache and every WebView cookie are dropped as
        // well. The null callback means completion is not reported.
        SessionCache.clear();

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
    }

    /**
     * Only tag 2 with a non-null error shows its message as a short toast. All other tags, and
     * null errors, are ignored.
     */
    public void onRxError(int tag, ErrorType errorType) {
        if (tag == 2 && errorType != null) {
            ToastUtils.showShort(errorType.getMsg());
        }
    }

    //站点信息
    private void openSiteInfo(Unit view) {
        // Each handler below ignores its Unit argument, which only marks that a click happened.
        SiteInfoActivity.start(this);
    }

    //权限申请
    private void openPermission(Unit view) {
        PermissionActivity.start(this);
    }

    //检测更新
    private void checkVersion(Unit d) {
        AppVersionUtils.checkVersion(this , true);
    }

    //清理缓存
    private void onClearCache(Unit d) {
        clearCache();
    }

    //加入群聊
    private void joinQqGroup(Unit d) {
        ChannelManager.getManager().joinQQGroup(this);
    }

    //关于我们
    private void openAbout(Unit d) {
        AboutActivity.start(this);
    }

    //历史版本
    private void openHistory(Unit d) {
        HistoryActivity.start(this);
    }

    //意见建议
    private void openSuggest(Unit d) {
        SuggestActivity.start(this);
    }

    //返回
    private void closeFromNavigator(View view) {
        finish();
    }

    // 供点击分发类调用
    public static void forwardToSuggest(SettingActivity activity, Unit event) {
        activity.openSuggest(event);
    }

    public static void forwardToPermission(SettingActivity activity, Unit event) {
        activity.openPermission(event);
    }

    public static void forwardToHistory(SettingActivity activity, Unit event) {
        activity.openHistory(event);
    }

    public static void forwardFinish(SettingActivity activity, View view) {
        activity.closeFromNavigator(view);
    }

    public static void forwardToSiteInfo(SettingActivity activity, Unit event) {
        activity.openSiteInfo(event);
    }

    public static void forwardToAbout(SettingActivity activity, Unit event) {
        activity.openAbout(event);
    }

    public static void forwardClearCache(SettingActivity activity, Unit event) {
        activity.onClearCache(event);
    }

    public static void forwardQqGroup(SettingActivity activity, Unit event) {
        activity.joinQqGroup(event);
    }

    public static void forwardCheckVersion(SettingActivity activity, Unit event) {
        activity.checkVersion(event);
    }

}
