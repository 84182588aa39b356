package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route table in the form arouter-compiler generates; kept as source because the compiler cannot run in this build.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  /**
   * A group missing here leaves all its routes unreachable. Each key must equal the group string
   * used in that table.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("chatbot", ARouter$$Group$$chatbot.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("session", ARouter$$Group$$session.class);
  }
}
