/*
 * Supplies this module's part of Android data binding lookups. Its tables are empty apart from the
 * name for binding ID 0, so its methods mostly return null or 0. collectDependencies lists the
 * library base adapters mapper and seven other project module mappers, which the data binding
 * framework can consult for layouts and IDs this one does not know.
 */
package com.garriro.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Has no entries, so get returns the default 0 for every layout ID and the tag checks below
   * never throw.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)> 0 && view.getTag() == null){
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is touched.
    if(views == null || views.length == 0){
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0){
      if(views[0].getTag() == null){
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null){
      return 0;
    }
    // A missing tag gives null, which is mapped to 0 instead of being unboxed.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only ID 0 maps to "_all"; any other ID returns null.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garriro.auth.DataBinderMapperImpl());
    result.add(new com.garriro.common.DataBinderMapperImpl());
    result.add(new com.garriro.contract.DataBinderMapperImpl());
    result.add(new com.garriro.database.DataBinderMapperImpl());
    result.add(new com.garriro.network.DataBinderMapperImpl());
    result.add(new com.garriro.router.DataBinderMapperImpl());
    result.add(new com.garriro.x5.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
