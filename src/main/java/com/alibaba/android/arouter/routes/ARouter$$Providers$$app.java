package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import news.chatbxt.bxtb.JsonServiceImpl;

/**
 * Route table in the form arouter-compiler generates; kept as source because the compiler cannot run in this build.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Keyed by the interface's full name, so a lookup by SerializationService returns
    // JsonServiceImpl. Path and group must match the /session/json route.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/session/json", "session", null, -1, -2147483648));
  }
}
