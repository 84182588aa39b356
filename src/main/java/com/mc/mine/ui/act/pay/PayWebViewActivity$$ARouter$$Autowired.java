/*
 * Copies launch extras into the fields of a PayWebViewActivity. The strings title, url and
 * order_id are read from the intent's extras, and each keeps its current value when there are no
 * extras or the key is absent. gpt_type is read as an int. extraHeaders is parsed from a string
 * extra into a string map by the SerializationService looked up through ARouter. When that lookup
 * returns null, an error is logged and the field is left unchanged.
 */
package com.mc.mine.ui.act.pay;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

public class PayWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayWebViewActivity substitute = (PayWebViewActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.order_id = substitute.getIntent().getExtras() == null ? substitute.order_id : substitute.getIntent().getExtras().getString("order_id", substitute.order_id);
    substitute.gpt_type = substitute.getIntent().getIntExtra("gpt_type", substitute.gpt_type);
    if (null != serializationService) {
      // The TypeWrapper subclass keeps the generic Map<String, String> type at runtime, so the
      // parser can rebuild the header map and not a raw map.
      substitute.extraHeaders = serializationService.parseObject(substitute.getIntent().getStringExtra("extraHeaders"), new TypeWrapper<Map<String, String>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'extraHeaders' in class 'PayWebViewActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
