package top.solrimex.library.site;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.site.SiteHandlerRegistry;

import top.solrimex.library.channel.ChannelManager;
import top.solrimex.library.request.bean.ChannelConfig;
import top.solrimex.library.request.bean.SiteInfo;

/**
 * The user's partner sites with their accounts, kept as one JSON string in SP. Until something is
 * saved, the sites of the loaded channel config stand in.
 */
public class SiteInfoManager {

    public static final String SITES = "sites";

    private static SiteInfoManager manager;

    public List<SiteInfo> sites;

    public static SiteInfoManager getInstance() {
        if (manager == null) {
            manager = new SiteInfoManager();
            String json = SPUtils.getInstance(SITES).getString(SITES);
            if (!TextUtils.isEmpty(json)) {
                manager.sites = new Gson().fromJson(json, new TypeToken<List<SiteInfo>>() {
                }.getType());
            }
        }
        return manager;
    }

    public List<SiteInfo> getSites() {
        if (sites == null || sites.isEmpty()) {
            ChannelConfig config = ChannelManager.getManager().config;
            sites = config != null && config.sites != null ? new ArrayList<>(config.sites) : new ArrayList<>();
        }
        return sites;
    }

    public void save() {
        SPUtils.getInstance(SITES).put(SITES, new Gson().toJson(getSites()));
    }

    /**
     * The site whose channel is the given handler id, or null.
     */
    public SiteInfo getSite(int channel) {
        for (SiteInfo site : getSites()) {
            if (site.channel == channel) {
                return site;
            }
        }
        return null;
    }

    public List<SiteInfo> getValidSite() {
        return getSites().stream().filter(SiteInfoManager::checkSite).collect(Collectors.toList());
    }

    /**
     * The first site with an account and password, or null.
     */
    public SiteInfo getSingleSiteInfo() {
        List<SiteInfo> valid = getValidSite();
        return valid.isEmpty() ? null : valid.get(0);
    }

    /**
     * A site with an account, when every site that has one uses the same account and password;
     * otherwise null.
     */
    public SiteInfo getSameAccountSite() {
        SiteInfo first = getSingleSiteInfo();
        for (SiteInfo site : getValidSite()) {
            if (!site.account.equals(first.account) || !site.pwd.equals(first.pwd)) {
                return null;
            }
        }
        return first;
    }

    public static boolean checkSite(SiteInfo site) {
        return site.isLoginEnable();
    }

    public static boolean matchSite(SiteInfo site) {
        return SiteHandlerRegistry.getHandlerByChannel(site.channel) != null;
    }
}
