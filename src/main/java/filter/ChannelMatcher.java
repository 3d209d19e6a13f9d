package filter;

import java.util.function.Predicate;

import app.site.SiteHandlerRegistry;
import app.site.SiteService;

import top.solrimex.library.request.bean.SiteInfo;

/**
 * Keeps the handlers whose id is the site's channel (mode 2, the registry's URL lookup).
 */
public final class ChannelMatcher implements Predicate<SiteService> {
    public final SiteInfo site;
    public final int mode;

    public ChannelMatcher(SiteInfo site, int mode) {
        this.site = site;
        this.mode = mode;
    }

    @Override
    public boolean test(SiteService service) {
        return SiteHandlerRegistry.matchesSiteChannel(site, service);
    }
}
