/*
 * Fills a CMInformationCollectionFragment's informationCollectionList from its arguments: inject
 * reads the Serializable stored under the key informationCollectionList and casts it to the list
 * type, replacing the field's default empty list.
 */
package com.android.ui.common.usercenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class CMInformationCollectionFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CMInformationCollectionFragment substitute = (CMInformationCollectionFragment)target;
    // When the key is absent, getSerializable returns null and the field becomes null.
    substitute.informationCollectionList = (ArrayList<com.android.model.CMInformationCollectionModel>)substitute.getArguments().getSerializable("informationCollectionList");
  }
}
