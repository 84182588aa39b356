/*
 * Fills ARouter's route map for the mine group with twelve activity routes, each keyed by its path
 * string. The root table in this program maps the group name mine to this class, so ARouter can
 * load these entries when a mine path is first looked up. Only the PayWebViewActivity entry
 * declares injectable extras; every other entry passes null for them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mc.mine.ui.act.AboutActivity;
import com.mc.mine.ui.act.DeviceActivity;
import com.mc.mine.ui.act.LogOffActivity;
import com.mc.mine.ui.act.SelfHelpActivity;
import com.mc.mine.ui.act.UpdateApkActivity;
import com.mc.mine.ui.act.customer.CustomerActivity;
import com.mc.mine.ui.act.login.LoginActivity;
import com.mc.mine.ui.act.my.MyActivity;
import com.mc.mine.ui.act.order.MyOrderActivity;
import com.mc.mine.ui.act.pay.PayWebViewActivity;
import com.mc.mine.ui.act.suggest.SuggestActivity;
import com.mc.mine.ui.act.unbinddev.UnbindDeviceActivity;
import java.util.Map;

/**
 * Route table in the form arouter-compiler generates; kept as source because the compiler cannot run in this build.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Receives ARouter's shared route map. A put replaces any entry already under the same key, and
   * the twelve keys written here are all distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry uses priority -1 and extra flags of Integer.MIN_VALUE. Its stored path is the
    // key in lower case, so /mine/AboutActivity is stored as /mine/aboutactivity.
    atlas.put("/mine/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/mine/aboutactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/CustomerActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerActivity.class, "/mine/customeractivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/DeviceActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceActivity.class, "/mine/deviceactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/LogOffActivity", RouteMeta.build(RouteType.ACTIVITY, LogOffActivity.class, "/mine/logoffactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/mine/loginactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/MyActivity", RouteMeta.build(RouteType.ACTIVITY, MyActivity.class, "/mine/myactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/MyOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/mine/myorderactivity", "mine", null, -1, -2147483648));
    // The anonymous HashMap subclass builds the extras map in place. It gives each field ARouter
    // may inject into this activity (extraHeaders, gpt_type, order_id, title, url) ARouter's type
    // code for that field.
    atlas.put("/mine/PayWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, PayWebViewActivity.class, "/mine/paywebviewactivity", "mine", new java.util.HashMap<String, Integer>(){{put("extraHeaders", 11); put("gpt_type", 3); put("order_id", 8); put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/mine/SelfHelpActivity", RouteMeta.build(RouteType.ACTIVITY, SelfHelpActivity.class, "/mine/selfhelpactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/SuggestActivity", RouteMeta.build(RouteType.ACTIVITY, SuggestActivity.class, "/mine/suggestactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/UnbindDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, UnbindDeviceActivity.class, "/mine/unbinddeviceactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/UpdateApkActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateApkActivity.class, "/mine/updateapkactivity", "mine", null, -1, -2147483648));
  }
}
