/*
 * Fills the text translation result screen's two model fields from its route arguments when inject
 * is called.
 */
package com.yh.zhixyisj.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 该文件由 ARouter Compiler 自动生成
 */
public class ZxyiTextTranslationResultFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZxyiTextTranslationResultFragment substitute = (ZxyiTextTranslationResultFragment)target;
    // textResultModel is read from the key textTranslationResultModel, not from its own name, so
    // the route must use that key. historyModel uses its own name. A missing entry leaves the
    // field null.
    substitute.textResultModel = (com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationTextResultModel)substitute.getArguments().getSerializable("textTranslationResultModel");
    substitute.historyModel = (com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationHistoryModel)substitute.getArguments().getSerializable("historyModel");
  }
}
