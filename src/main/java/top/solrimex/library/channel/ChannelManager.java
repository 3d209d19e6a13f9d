/*
 * Keeps one shared channel configuration, fetched from the server with the current site's account
 * and password, and serves its QQ, WeChat, shop and download values to the UI. getConfig starts a
 * background fetch and returns whatever is cached, while requestConfig returns an Observable the
 * caller subscribes to. Both paths store the result in the public config field and copy its
 * replace rules into UrlReplaceUtils.replaces. The open and join helpers read that cache through
 * getConfig(true), so the first tap only starts the fetch and a later tap does the work.
 */
package top.solrimex.library.channel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.solrimex.base.utils.LinkUtils;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.utils.ARequestUtil;

import io.reactivex.Observable;

import top.solrimex.library.request.FyRequestService;
import top.solrimex.library.request.bean.ChannelConfig;
import top.solrimex.library.request.bean.SiteInfo;
import top.solrimex.library.site.SiteInfoManager;

public class ChannelManager {
    public ChannelConfig config;

    /**
     * Created on the first getManager call and reused for the rest of the process.
     */
    static ChannelManager manager;

    public static ChannelManager getManager() {
        if (null == manager) {
            manager = new ChannelManager();
        }
        return manager;
    }

    /**
     * Returns the cached config at once; while it is null this starts a fetch and returns null, so
     * every caller must handle null and retry later. With hint set, the user sees a wait toast now
     * and a "tap again" toast when the fetch succeeds.
     */
    public ChannelConfig getConfig(boolean hint) {
        if (null == config) {
            if (hint) {
                ToastUtils.showShort("正在获取配置，请稍后..");
            }

            // Without site info, empty strings are sent as account and password.
            SiteInfo siteInfo = SiteInfoManager.getInstance().getSingleSiteInfo();

            ARequest.create(FyRequestService.class).getChannelConfig(
                    siteInfo==null?"":siteInfo.account,
                    siteInfo==null?"":siteInfo.pwd
            ).compose(ARequestUtil.async())
                    .subscribe(response -> {
                        if (hint) {
                            ToastUtils.showShort("获取成功，请重新点击");
                        }
                        config = response.data;
                        // Keeps URL rewriting in step with the config just received.
                        UrlReplaceUtils.replaces = config.replaces;
                    });
        }
        return config;
    }

    /**
     * With force false and a cached config, this emits the cache without a network call. No
     * scheduler is applied here, so the subscriber chooses the threads.
     */
    public Observable<ChannelConfig> requestConfig(boolean force) {
        if (!force && config != null) {
            return Observable.just(config);
        }

        SiteInfo siteInfo = SiteInfoManager.getInstance().getSingleSiteInfo();

        return ARequest.create(FyRequestService.class).getChannelConfig(
                siteInfo==null?"":siteInfo.account,
                siteInfo==null?"":siteInfo.pwd
        ).map(response -> {
            // Caches the result the same way getConfig does before passing it on.
            config = response.data;
            UrlReplaceUtils.replaces = config.replaces;
            return response.data;
        });
    }

    public void joinQQGroup(Context context) {
        // A null result means the fetch has only just started; nothing opens until a later tap.
        ChannelConfig config = getConfig(true);
        if (config != null) {
            if (TextUtils.isEmpty(config.channel.qqGroupKey)) {
                ToastUtils.showShort("暂未配置QQ群，请联系客服");
                return;
            }

            LinkUtils.joinQQGroup(context, config.channel.qqGroupKey);
        }
    }

    public void openQQ(Context context) {
        ChannelConfig config = getConfig(true);
        if (config != null) {
            if (TextUtils.isEmpty(config.channel.qqKefu)) {
                ToastUtils.showShort("暂未配置QQ客服");
                return;
            }

            LinkUtils.openQQ(context, config.channel.qqKefu);
        }
    }

    public void openWx(Context context) {
        ChannelConfig config = getConfig(true);
        if (config != null) {
            if (TextUtils.isEmpty(config.channel.wechat)) {
                ToastUtils.showShort("暂未配置微信客服");
                return;
            }

            // The WeChat id is put on the clipboard so the user can paste it once WeChat opens.
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", config.channel.wechat);
            clipboardManager.setPrimaryClip(clip);

            LinkUtils.openWechat(context);
        }
    }

    public void openTb(Context context) {
        ChannelConfig config = getConfig(true);
        if (config != null) {
            // Unlike the other helpers, tbUrl is passed on without an empty check.
            LinkUtils.openTBShop(context, config.channel.tbUrl);
        }
    }

    /**
     * Returns an empty string while the config is still loading.
     */
    public String getDownloadUrl() {
        ChannelConfig config = getConfig(true);
        if (config != null) {
            return config.channel.downloadUrl;
        }
        return "";
    }
}
