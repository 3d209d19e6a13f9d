/*
 * Groups a channel's banners, contact details, notice, URL replacements, menus, sites and splash
 * banner.
 */
package top.solrimex.library.request.bean;

import java.util.List;

public class ChannelConfig {
    
    public List<Banner> banners;
    public Channel channel;
    public Notice notice;
    public List<UrlReplace> replaces;
    public List<AppMenu> menus;
    public List<SiteInfo> sites;
    public Banner splash;
}
