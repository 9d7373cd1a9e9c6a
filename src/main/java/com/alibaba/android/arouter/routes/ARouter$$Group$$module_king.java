/*
 * Registers the routes of the "module_king" group, which CMApplication adds to ARouter at startup
 * so that each path can be resolved to its fragment class. Every key equals the path given to
 * RouteMeta.build, and every path starts with the group name, because ARouter picks the group
 * table by the path's first segment. All entries are fragment routes, so opening one through
 * Navigator creates the fragment and shows it in the host container over the current screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.ui.common.CMUserCenterFragment;
import com.android.ui.common.CMWeb1Fragment;
import com.android.ui.common.usercenter.CMFeedbackRecordFragment;
import com.android.ui.common.usercenter.CMInformationCollectionFragment;
import com.yh.zhixyisj.ui.usercenter.ZxyiFeedbackRecordDetailFragment;
import com.yh.zhixyisj.ui.usercenter.ZxyiInformationDetailFragment;

import java.util.Map;

public class ARouter$$Group$$module_king implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys must stay unique: a second put with the same path would replace the earlier route.
    atlas.put("/module_king/feedback_record", RouteMeta.build(RouteType.FRAGMENT, CMFeedbackRecordFragment.class, "/module_king/feedback_record", "module_king", null, -1, Integer.MIN_VALUE));
    // The common module has no detail screens of its own: its two detail routes open the app's
    // detail screens, which read the same arguments.
    atlas.put("/module_king/feedback_record_detail", RouteMeta.build(RouteType.FRAGMENT, ZxyiFeedbackRecordDetailFragment.class, "/module_king/feedback_record_detail", "module_king", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_king/information_collection", RouteMeta.build(RouteType.FRAGMENT, CMInformationCollectionFragment.class, "/module_king/information_collection", "module_king", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_king/information_detail", RouteMeta.build(RouteType.FRAGMENT, ZxyiInformationDetailFragment.class, "/module_king/information_detail", "module_king", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_king/mine", RouteMeta.build(RouteType.FRAGMENT, CMUserCenterFragment.class, "/module_king/mine", "module_king", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_king/webview1", RouteMeta.build(RouteType.FRAGMENT, CMWeb1Fragment.class, "/module_king/webview1", "module_king", null, -1, Integer.MIN_VALUE));
  }
}
