/*
 * ARouter's inject calls this with the activity to copy the "url" extra into its url field.
 */
package com.yh.zhixyisj;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills ZxyiPolicyWebAct's @Autowired url from the intent extras, as the ARouter compiler does for
 * an activity. Without extras the field keeps its default.
 */
public class ZxyiPolicyWebAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZxyiPolicyWebAct substitute = (ZxyiPolicyWebAct)target;
    // A missing "url" key also keeps the current value, since getString is given that value as its
    // default.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
