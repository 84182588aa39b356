/*
 * Fills MediaGptActivity's voiceType and path fields from the starting intent's extras, and keeps
 * each field's current value when its extra is absent.
 */
package com.zalnorex.chatbot.ui.mediaGpt;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MediaGptActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MediaGptActivity substitute = (MediaGptActivity)target;
    substitute.voiceType = substitute.getIntent().getIntExtra("voiceType", substitute.voiceType);
    // getExtras is checked for null because an intent without extras has no Bundle; getIntExtra
    // already copes with that case.
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("path", substitute.path);
  }
}
