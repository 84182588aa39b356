/*
 * Fills ChatActivity's sBean field from its launch intent. inject looks up ARouter's
 * SerializationService each time it runs and, if one is registered, parses the sBean string extra
 * into a SessionBean. Otherwise it only logs an error and leaves the field as it was.
 */
package com.mc.session.ui.act.chat;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mp.common.db.bean.SessionBean;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatActivity substitute = (ChatActivity)target;
    // sBean arrives as the JSON string that withObject("sBean", ...) put in the extras.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the SessionBean type for the parser.
      substitute.sBean = serializationService.parseObject(substitute.getIntent().getStringExtra("sBean"), new TypeWrapper<SessionBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'sBean' in class 'ChatActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
