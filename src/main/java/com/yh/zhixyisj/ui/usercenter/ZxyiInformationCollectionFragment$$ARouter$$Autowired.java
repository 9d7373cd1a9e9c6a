/*
 * Fills the fragment's routed argument. inject casts the target to
 * ZxyiInformationCollectionFragment and replaces its informationCollectionList with the
 * Serializable stored under "informationCollectionList" in its arguments. The target must have an
 * arguments bundle, because a null one makes the lookup throw.
 */
package com.yh.zhixyisj.ui.usercenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class ZxyiInformationCollectionFragment$$ARouter$$Autowired  implements ISyringe {
   private SerializationService serializationService;
   
   @Override
   public void inject(Object target) {
      this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
      ZxyiInformationCollectionFragment fragment = (ZxyiInformationCollectionFragment)target;
      fragment.informationCollectionList = (ArrayList)fragment.getArguments().getSerializable("informationCollectionList");
   }
}
