/*
 * Maps this module's two layout resource ids to their binding classes, so the data binding library
 * can build a binding from an inflated view. getDataBinder turns the resource id into a local
 * constant through layoutIds, checks the view's tag against the expected tag string, and
 * constructs FragmentLumaoIndexBindingImpl or ItemCashBindingImpl. getLayoutId and
 * convertBrIdToString answer reverse lookups through the HomeLayoutIdLookup and HomeBrLookup
 * tables. collectDependencies adds the base adapters mapper and the common module's mapper.
 */
package com.prinolix.heartbeat.home;

import app.common.StringJoins;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingkeys.HomeBrLookup;
import bindingkeys.HomeLayoutIdLookup;

import com.prinolix.heartbeat.home.databinding.FragmentLumaoIndexBindingImpl;
import com.prinolix.heartbeat.home.databinding.ItemCashBindingImpl;

import java.util.ArrayList;
import java.util.List;

import net.mmkj.lumao.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_FRAGMENTLUMAOINDEX = 1;

  private static final int LAYOUT_ITEMCASH = 2;

  /**
   * Keys are R.layout ids and values are the local constants; SparseIntArray.get returns 0 for an
   * unknown key, so neither constant may be 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.fragment_lumao_index, LAYOUT_FRAGMENTLUMAOINDEX);
    layoutIds.put(R.layout.item_cash, LAYOUT_ITEMCASH);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout is not one of this module's two, so the method falls through
    // and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLUMAOINDEX: {
          // Only the exact tag with the _0 suffix is accepted; for example, a view tagged
          // layout/item_cash_0 passed with the fragment layout id throws.
          if ("layout/fragment_lumao_index_0".equals(tag)) {
            return new FragmentLumaoIndexBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for fragment_lumao_index is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCASH: {
          if ("layout/item_cash_0".equals(tag)) {
            return new ItemCashBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for item_cash is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; for a known layout, only the first
    // view's tag is checked, and the result is null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is missing from the lookup table yields 0, the same as a null tag.
    Integer tmpVal = (Integer) HomeLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No default is applied, so the result is whatever the table holds for the id.
    String tmpVal = (String) HomeBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The two mappers are returned in the order they are added, and the capacity of 2 matches that
    // count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinolix.heartbeat.common.DataBinderMapperImpl());
    return result;
  }
}
