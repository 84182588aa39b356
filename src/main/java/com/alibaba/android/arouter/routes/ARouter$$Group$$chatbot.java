package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalnorex.chatbot.ui.mediaGpt.MediaGptActivity;

import java.util.Map;

/**
 * Route table in the form arouter-compiler generates; kept as source because the compiler cannot run in this build.
 */
public class ARouter$$Group$$chatbot implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extra names path and voiceType must match what callers put, and each number is that
    // extra's ARouter parameter type code. Priority is -1 and extra is Integer.MIN_VALUE.
    atlas.put("/chatbot/MediaGptActivity", RouteMeta.build(RouteType.ACTIVITY, MediaGptActivity.class, "/chatbot/mediagptactivity", "chatbot", new java.util.HashMap<String, Integer>(){{put("path", 8); put("voiceType", 3); }}, -1, -2147483648));
  }
}
