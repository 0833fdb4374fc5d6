/*
 * Registers one fragment route, /search/SearchFragment, in the search group, with no parameter
 * types and the same priority and extra values as the other route groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garriro.contract.search.view.SearchFragment;

import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/search/SearchFragment", RouteMeta.build(RouteType.FRAGMENT, SearchFragment.class, "/search/searchfragment", "search", null, -1, Integer.MIN_VALUE));
  }
}
