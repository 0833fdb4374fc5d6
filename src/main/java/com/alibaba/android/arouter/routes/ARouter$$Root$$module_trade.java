package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route index of module module_trade: group name -> group table, in the form arouter-compiler writes
 * (written by hand here, the @Route annotations are gone). LogisticsCenter loads every
 * ARouter$$Root$$* class it finds at init and loads a group table on the first route of its group.
 */
public class ARouter$$Root$$module_trade implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("trade", ARouter$$Group$$trade.class);
  }
}
