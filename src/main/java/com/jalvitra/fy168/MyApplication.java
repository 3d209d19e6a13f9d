package com.jalvitra.fy168;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.utils.ARequestUtil;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;

import java.util.List;

import app.util2.ARouterLogger;
import top.solrimex.library.channel.UrlTipUtils;
import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.GamePhotoResp;
import top.solrimex.library.request.bean.GlobalConfig;
import top.solrimex.library.request.bean.SsGame;

public class MyApplication extends Application {

    private static MyApplication instance;

    public List<SsGame> ssGames;
    public List<GamePhotoResp.Photo> photos;
    public Fetch fetchInstance;
    private GlobalConfig globalConfig = new GlobalConfig();

    public static MyApplication getInstance() {
        return instance;
    }

    public static void logError(Throwable e) {
        Log.e("MyApplication", "request error", e);
    }

    public GlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        ARequest.init(this, System.getProperty("fy168.api_base_url", getString(R.string.api_base_url)),
                AppErrorAndMenuFilter.exceptionHandler);
        initRouter();
        fetchInstance = Fetch.Impl.getInstance(new FetchConfiguration.Builder(this)
                .setDownloadConcurrentLimit(3).build());
        ARequest.create(FyRequestService.class).getGlobalConfig()
                .compose(ARequestUtil.async())
                .subscribe(response -> {
                    if (response.data != null) {
                        globalConfig = response.data;
                        UrlTipUtils.urlTips = response.data.urlTips;
                    }
                });
    }

    /**
     * ARouter finds its generated route groups by scanning the dex files, which this host has
     * not: the groups (the library's own "arouter" and the program's) are registered by name.
     */
    private void initRouter() {
        ARouter.setLogger(ARouterLogger.loggerPrimary);
        for (String group : new String[]{"arouter", "app", "ss", "script"}) {
            try {
                LogisticsCenter.addRouteGroupDynamic(group, (IRouteGroup) Class.forName(
                        "com.alibaba.android.arouter.routes.ARouter$$Group$$" + group).newInstance());
            } catch (Exception e) {
                logError(e);
            }
        }
        ARouter.init(this);
    }
}
