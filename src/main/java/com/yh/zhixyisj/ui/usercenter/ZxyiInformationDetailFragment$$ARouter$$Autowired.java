/*
 * Copies the information detail screen's title, item list and empty-state text from its route
 * arguments when inject is called.
 */
package com.yh.zhixyisj.ui.usercenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 该文件由 ARouter Compiler 自动生成
 */
public class ZxyiInformationDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZxyiInformationDetailFragment substitute = (ZxyiInformationDetailFragment)target;
    substitute.titleStr = substitute.getArguments().getString("titleStr");
    // The list is stored as a Serializable ArrayList and cast back unchecked. A missing titleStr,
    // list or noDataStr entry leaves that field null.
    substitute.informationDetailList = (java.util.ArrayList<com.android.model.CMInformationCollectionDetailModel>)substitute.getArguments().getSerializable("informationDetailList");
    substitute.noDataStr = substitute.getArguments().getString("noDataStr");
  }
}
