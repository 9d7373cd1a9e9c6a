/*
 * Puts one activity route for the "main" group into the path-to-route map that the router passes
 * in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yh.zhixyisj.ZxyiIndexAct;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ZxyiIndexAct is registered as an activity with no typed parameters, under priority -1 and
    // extra Integer.MIN_VALUE.
    atlas.put("/main/mainActivity", RouteMeta.build(RouteType.ACTIVITY, ZxyiIndexAct.class, "/main/mainactivity", "main", null, -1, Integer.MIN_VALUE));
  }
}
