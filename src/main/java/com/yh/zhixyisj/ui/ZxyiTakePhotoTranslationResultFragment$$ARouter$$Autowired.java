/*
 * Copies the route arguments under the keys "picFilePath", "historyModel" and "translate_type"
 * into the matching public fields of a ZxyiTakePhotoTranslationResultFragment, reading them from
 * its arguments Bundle.
 */
package com.yh.zhixyisj.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 该文件由 ARouter Compiler 自动生成
 */
public class ZxyiTakePhotoTranslationResultFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZxyiTakePhotoTranslationResultFragment substitute = (ZxyiTakePhotoTranslationResultFragment)target;
    // getArguments() must be non-null; a missing key makes getString return null, which replaces
    // the field's default "" rather than keeping it.
    substitute.picFilePath = substitute.getArguments().getString("picFilePath");
    substitute.historyModel = (com.yh.zhixyisj.network.yxsh.data.ZxyiTranslationHistoryModel)substitute.getArguments().getSerializable("historyModel");
    // The Bundle key "translate_type" differs from the field name, so callers must pass the
    // underscored key.
    substitute.translateType = substitute.getArguments().getString("translate_type");
  }
}
