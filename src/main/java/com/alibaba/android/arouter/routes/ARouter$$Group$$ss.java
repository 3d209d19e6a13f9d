package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "ss", in the form ARouter's annotation processor writes it.
 */
public class ARouter$$Group$$ss implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/ss/main", RouteMeta.build(RouteType.ACTIVITY, com.seldevel.wanxianggm.ui.SsMainActivity.class, "/ss/main", "ss", null, -1, Integer.MIN_VALUE));
    }
}
