package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "script", in the form ARouter's annotation processor writes it.
 */
public class ARouter$$Group$$script implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/script/scripts", RouteMeta.build(RouteType.ACTIVITY, com.seldevel.autoclick.ui.ScriptsActivity.class, "/script/scripts", "script", null, -1, Integer.MIN_VALUE));
    }
}
