/*
 * Puts the "module_mine" group's three routes, two activities and one fragment, into the router's
 * shared path-to-route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yh.zhixyisj.ZxyiAboutUsAct;
import com.yh.zhixyisj.ZxyiPolicyWebAct;
import com.yh.zhixyisj.ZxyiPolicyWebFgm;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_mine/index/about", RouteMeta.build(RouteType.ACTIVITY, ZxyiAboutUsAct.class, "/module_mine/index/about", "module_mine", null, -1, Integer.MIN_VALUE));
    // The secrets path resolves to a fragment, while secrets_hw below resolves to an activity, so
    // callers pick the path by the kind of container they need.
    atlas.put("/module_mine/index/secrets", RouteMeta.build(RouteType.FRAGMENT, ZxyiPolicyWebFgm.class, "/module_mine/index/secrets", "module_mine", null, -1, Integer.MIN_VALUE));
    // This is the only route with a parameter map: it declares one extra named "url" with type
    // code 8. The anonymous HashMap subclass fills itself in its initializer block.
    atlas.put("/module_mine/index/secrets_hw", RouteMeta.build(RouteType.ACTIVITY, ZxyiPolicyWebAct.class, "/module_mine/index/secrets_hw", "module_mine", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
