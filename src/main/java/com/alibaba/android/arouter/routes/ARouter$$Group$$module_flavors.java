/*
 * Fills the router's path-to-route map with the fragment destinations of the "module_flavors"
 * group: dialogue, text, photo and screen translation, history, guide, login, home, main,
 * language, feedback and user-center screens. The router hands its own map to loadInto, and each
 * put adds one RouteMeta keyed by the full path. The class keeps no state of its own; everything
 * it produces lives in the map passed in. A second call overwrites the same twenty keys with equal
 * values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yh.zhixyisj.ui.ZxyiDialogueTranslationFragment;
import com.yh.zhixyisj.ui.ZxyiGuideFragment;
import com.yh.zhixyisj.ui.ZxyiHomeFragment;
import com.yh.zhixyisj.ui.ZxyiLanguageSelectedFragment;
import com.yh.zhixyisj.ui.ZxyiLoginFragment;
import com.yh.zhixyisj.ui.ZxyiMainFragment;
import com.yh.zhixyisj.ui.ZxyiScreenTranslationFragment;
import com.yh.zhixyisj.ui.ZxyiScreenTranslationQuestionDetailFragment;
import com.yh.zhixyisj.ui.ZxyiScreenTranslationQuestionFragment;
import com.yh.zhixyisj.ui.ZxyiTakePhotoTranslationFragment;
import com.yh.zhixyisj.ui.ZxyiTakePhotoTranslationResultFragment;
import com.yh.zhixyisj.ui.ZxyiTextTranslationFragment;
import com.yh.zhixyisj.ui.ZxyiTextTranslationResultFragment;
import com.yh.zhixyisj.ui.ZxyiTranslationHistoryFragment;
import com.yh.zhixyisj.ui.usercenter.ZxyiFeedbackFragment;
import com.yh.zhixyisj.ui.usercenter.ZxyiFeedbackRecordDetailFragment;
import com.yh.zhixyisj.ui.usercenter.ZxyiFeedbackRecordFragment;
import com.yh.zhixyisj.ui.usercenter.ZxyiInformationCollectionFragment;
import com.yh.zhixyisj.ui.usercenter.ZxyiInformationDetailFragment;
import com.yh.zhixyisj.ui.usercenter.ZxyiUserCenterFragment;

import java.util.Map;

/**
 * Implements IRouteGroup so the router can load the whole group through the single loadInto call.
 */
public class ARouter$$Group$$module_flavors implements IRouteGroup {
  /**
   * Each entry repeats its map key as the RouteMeta path and names "module_flavors" as the group,
   * matching the key's first segment. Changing one without the other makes the lookup key and the
   * stored path disagree. A null parameter map means no typed extras are declared. The -1 and
   * Integer.MIN_VALUE are the priority and extra arguments shared by every route in this group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.FRAGMENT marks each destination here as a fragment class, unlike the activity
    // routes registered in the other groups.
    atlas.put("/module_flavors/dialogue_translation", RouteMeta.build(RouteType.FRAGMENT, ZxyiDialogueTranslationFragment.class, "/module_flavors/dialogue_translation", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/feedback", RouteMeta.build(RouteType.FRAGMENT, ZxyiFeedbackFragment.class, "/module_flavors/feedback", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/feedback_record", RouteMeta.build(RouteType.FRAGMENT, ZxyiFeedbackRecordFragment.class, "/module_flavors/feedback_record", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/feedback_record_detail", RouteMeta.build(RouteType.FRAGMENT, ZxyiFeedbackRecordDetailFragment.class, "/module_flavors/feedback_record_detail", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/guide", RouteMeta.build(RouteType.FRAGMENT, ZxyiGuideFragment.class, "/module_flavors/guide", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/home", RouteMeta.build(RouteType.FRAGMENT, ZxyiHomeFragment.class, "/module_flavors/home", "module_flavors", null, -1, Integer.MIN_VALUE));
    // Path names do not always follow class names: home_question resolves to
    // ZxyiScreenTranslationQuestionFragment, so search by path when tracing which screen a route
    // opens.
    atlas.put("/module_flavors/home_question", RouteMeta.build(RouteType.FRAGMENT, ZxyiScreenTranslationQuestionFragment.class, "/module_flavors/home_question", "module_flavors", null, -1, Integer.MIN_VALUE));
    // In the same way, home_question_detail resolves to the screen-translation question detail
    // fragment.
    atlas.put("/module_flavors/home_question_detail", RouteMeta.build(RouteType.FRAGMENT, ZxyiScreenTranslationQuestionDetailFragment.class, "/module_flavors/home_question_detail", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/information_collection", RouteMeta.build(RouteType.FRAGMENT, ZxyiInformationCollectionFragment.class, "/module_flavors/information_collection", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/information_detail", RouteMeta.build(RouteType.FRAGMENT, ZxyiInformationDetailFragment.class, "/module_flavors/information_detail", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/language_selected", RouteMeta.build(RouteType.FRAGMENT, ZxyiLanguageSelectedFragment.class, "/module_flavors/language_selected", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/login", RouteMeta.build(RouteType.FRAGMENT, ZxyiLoginFragment.class, "/module_flavors/login", "module_flavors", null, -1, Integer.MIN_VALUE));
    // Map.put keeps only the last value for a key, so a repeated path would silently replace the
    // earlier entry; every path in this group is distinct.
    atlas.put("/module_flavors/main", RouteMeta.build(RouteType.FRAGMENT, ZxyiMainFragment.class, "/module_flavors/main", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/screen_translation", RouteMeta.build(RouteType.FRAGMENT, ZxyiScreenTranslationFragment.class, "/module_flavors/screen_translation", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/take_photo_translation", RouteMeta.build(RouteType.FRAGMENT, ZxyiTakePhotoTranslationFragment.class, "/module_flavors/take_photo_translation", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/take_photo_translation_result", RouteMeta.build(RouteType.FRAGMENT, ZxyiTakePhotoTranslationResultFragment.class, "/module_flavors/take_photo_translation_result", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/text_translation", RouteMeta.build(RouteType.FRAGMENT, ZxyiTextTranslationFragment.class, "/module_flavors/text_translation", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/text_translation_result", RouteMeta.build(RouteType.FRAGMENT, ZxyiTextTranslationResultFragment.class, "/module_flavors/text_translation_result", "module_flavors", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_flavors/translation_history", RouteMeta.build(RouteType.FRAGMENT, ZxyiTranslationHistoryFragment.class, "/module_flavors/translation_history", "module_flavors", null, -1, Integer.MIN_VALUE));
    // Last of the twenty entries; a new fragment route is added with one more put in the same
    // form, using the same path for key and RouteMeta.
    atlas.put("/module_flavors/user_center", RouteMeta.build(RouteType.FRAGMENT, ZxyiUserCenterFragment.class, "/module_flavors/user_center", "module_flavors", null, -1, Integer.MIN_VALUE));
  }
}
