package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "app", in the form ARouter's annotation processor writes it.
 */
public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/app/WebView", RouteMeta.build(RouteType.ACTIVITY, com.jalvitra.fy168.WebActivity.class, "/app/WebView", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/VideoCourse", RouteMeta.build(RouteType.ACTIVITY, com.jalvitra.fy168.VideosCourseActivity.class, "/app/VideoCourse", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/DownloadList", RouteMeta.build(RouteType.ACTIVITY, com.jalvitra.fy168.DownloadListActivity.class, "/app/DownloadList", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/permission", RouteMeta.build(RouteType.ACTIVITY, com.jalvitra.fy168.ui.setting.PermissionActivity.class, "/app/permission", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/suggest", RouteMeta.build(RouteType.ACTIVITY, com.jalvitra.fy168.ui.setting.SuggestActivity.class, "/app/suggest", "app", null, -1, Integer.MIN_VALUE));
    }
}
