/*
 * Sets the feedback detail screen's recordModel from its route arguments when inject is called.
 */
package com.yh.zhixyisj.ui.usercenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 该文件由 ARouter Compiler 自动生成
 */
public class ZxyiFeedbackRecordDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZxyiFeedbackRecordDetailFragment substitute = (ZxyiFeedbackRecordDetailFragment)target;
    // Reads the Serializable under recordModel and casts it to CMFeedbackRecordModel; without that
    // entry the field becomes null.
    substitute.recordModel = (com.android.network.user.model.CMFeedbackRecordModel)substitute.getArguments().getSerializable("recordModel");
  }
}
