/*
 * Sets the question detail screen's index from its route arguments.
 */
package com.yh.zhixyisj.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Route-argument injector, in the form the ARouter compiler generates for @Autowired fields.
 */
public class ZxyiScreenTranslationQuestionDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZxyiScreenTranslationQuestionDetailFragment substitute = (ZxyiScreenTranslationQuestionDetailFragment)target;
    // The field's current value is the fallback. With no index argument the field keeps its
    // initial value, and navigating with index 2 sets it to 2.
    substitute.index = substitute.getArguments().getInt("index", substitute.index);
  }
}
