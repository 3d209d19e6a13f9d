/*
 * Finds the SiteService for a site. getAllHandlers builds a new list of handler instances on each
 * call, and every lookup filters that list and takes the first match, so list order settles any
 * tie. A URL is matched by comparing its host with each registered site's link, and a channel is
 * matched by comparing getId numbers.
 */
package app.site;

import android.text.TextUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import filter.ChannelMatcher;

import top.solrimex.library.site.SiteInfoManager;

import top.solrimex.library.request.bean.SiteInfo;

public final class SiteHandlerRegistry {

    public static List<SiteService> getAllHandlers() {
        // Fresh instances on each call. Order matters because getHandlerByUrl and
        // getHandlerByChannel both return the first match.
        List<SiteService> handlers = new ArrayList<>();
        handlers.add(new SiteSyRequestService());
        handlers.add(new LegacySiteRequestService());
        handlers.add(new SiteHandlerChannel8());
        handlers.add(new SiteHandlerChannel23());
        handlers.add(new SiteSource42());
        handlers.add(new SiteSource11());
        handlers.add(new SiteTwelve());
        handlers.add(new SiteFourteen());
        handlers.add(new SiteRequestService());
        return handlers;
    }

    public static SiteService getHandlerByUrl(String str) {
        List<SiteInfo> sites;
        // Returns null for an empty URL or when no sites are registered. The sites list is fetched
        // only if the string is not empty.
        if (TextUtils.isEmpty(str) || (sites = SiteInfoManager.getInstance().getSites()).size() == 0) {
            return null;
        }
        try {
            // A malformed input, or a malformed link on any site checked before a match, throws
            // MalformedURLException. The catch below then returns null and ends the whole search.
            URL url = new URL(str);
            for (SiteInfo site : sites) {
                if (url.getHost().equals(new URL(site.link).getHost())) {
                    List<SiteService> matchingHandlers  = getAllHandlers()
                            .stream()
                            .filter(new ChannelMatcher(site, 2))
                            .collect(Collectors.toList());

                    // With no matching handler for this site, the search goes on to later sites
                    // with the same host.
                    if (matchingHandlers.size() > 0) {
                        return matchingHandlers.get(0);
                    }
                }
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    public static SiteService getHandlerByChannel(final int channel) {
        // Compares with getId; with two handlers sharing an id, the first in getAllHandlers order
        // wins.
        List<SiteService> list = getAllHandlers().stream().filter(handler -> handler.getId() == channel)
                .collect(Collectors.toList());
        return list.size() > 0 ? list.get(0) : null;

    }

    public static boolean matchesSiteChannel(SiteInfo siteInfo, SiteService siteService) {
        return matchesChannel(siteInfo, siteService);
    }

    private static boolean matchesChannel(final SiteInfo siteInfo, SiteService service) {
        // The whole rule: a handler belongs to a site when its id equals the site's channel
        // number.
        return service.getId() == siteInfo.channel;
    }
}
