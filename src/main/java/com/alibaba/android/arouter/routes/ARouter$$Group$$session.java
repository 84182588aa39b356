/*
 * Registers the session group's routes: two activities and one provider. The provider path
 * /session/json points at JsonServiceImpl. The providers table lists that same class as ARouter's
 * SerializationService, so both lookups describe one service.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mc.session.ui.act.chat.ChatActivity;
import com.mc.session.ui.act.homechat.HomeChatActivity;

import java.util.Map;

import news.chatbxt.bxtb.JsonServiceImpl;

/**
 * Route table in the form arouter-compiler generates; kept as source because the compiler cannot run in this build.
 */
public class ARouter$$Group$$session implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // sBean is the only extra declared for ChatActivity, mapped to ARouter's type code.
    atlas.put("/session/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/session/chatactivity", "session", new java.util.HashMap<String, Integer>(){{put("sBean", 11); }}, -1, -2147483648));
    atlas.put("/session/HomeChatActivity", RouteMeta.build(RouteType.ACTIVITY, HomeChatActivity.class, "/session/homechatactivity", "session", null, -1, -2147483648));
    // A PROVIDER route makes ARouter return a JsonServiceImpl instance instead of starting an
    // activity.
    atlas.put("/session/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/session/json", "session", null, -1, -2147483648));
  }
}
