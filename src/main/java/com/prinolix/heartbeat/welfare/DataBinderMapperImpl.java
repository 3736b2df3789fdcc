/*
 * Maps a layout resource id to the welfare module's binding class for that layout, after checking
 * the root view's layout tag. The id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local code,
 * then a switch picks the binding. Ids not in the table return null, so a mapper listed by
 * collectDependencies can answer instead. Tags resolve to layout ids through
 * WelfareLayoutIdLookup, and BR ids to names through InnerBrLookup.
 */
package com.prinolix.heartbeat.welfare;

import app.common.StringJoins;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinolix.heartbeat.welfare.databinding.FragmentSubAdBindingImpl;
import com.prinolix.heartbeat.welfare.databinding.FragmentWealfareIndexBindingImpl;
import com.prinolix.heartbeat.welfare.databinding.FragmentWelfareBindingImpl;
import com.prinolix.heartbeat.welfare.databinding.ItemAccountCashBindingImpl;
import com.prinolix.heartbeat.welfare.databinding.ItemChildWelfareBindingImpl;
import com.prinolix.heartbeat.welfare.databinding.ItemWelfareBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.databinding.WelfareLayoutIdLookup;

import net.mmkj.lumao.R;

/**
 * Resolves the welfare module's layouts to their bindings; other layouts give null here and are left
 * to the mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get answers 0 for a missing key, so a code of 0
   * would read as not this module's.
   */
  private static final int LAYOUT_FRAGMENTSUBAD = 1;
  private static final int LAYOUT_FRAGMENTWEALFAREINDEX = 2;
  private static final int LAYOUT_FRAGMENTWELFARE = 3;
  private static final int LAYOUT_ITEMACCOUNTCASH = 4;
  private static final int LAYOUT_ITEMCHILDWELFARE = 5;
  private static final int LAYOUT_ITEMWELFARE = 6;

  /** Layout resource id to the local codes above; 0 (absent) means "not this module's". */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_ad, LAYOUT_FRAGMENTSUBAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wealfare_index, LAYOUT_FRAGMENTWEALFAREINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_cash, LAYOUT_ITEMACCOUNTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_welfare, LAYOUT_ITEMCHILDWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare, LAYOUT_ITEMWELFARE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_welfare gives 6 and reaches the last case, while an id from
    // another module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // Checked before the switch, so any of the six layouts inflated without its tag fails here
        // rather than inside a case.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTSUBAD: {
          // Each case accepts only the tag ending in _0. The same layout carrying
          // "layout/fragment_sub_ad_1", for example, falls to the throw below.
          if ("layout/fragment_sub_ad_0".equals(tag)) {
            return new FragmentSubAdBindingImpl(view, component);
          }
          // The message carries the tag received, so a mismatch shows what was found.
          throw new IllegalArgumentException(StringJoins.concat("The tag for fragment_sub_ad is invalid. Received: ", tag));
        }
        case LAYOUT_FRAGMENTWEALFAREINDEX: {
          if ("layout/fragment_wealfare_index_0".equals(tag)) {
            return new FragmentWealfareIndexBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for fragment_wealfare_index is invalid. Received: ", tag));
        }
        case LAYOUT_FRAGMENTWELFARE: {
          if ("layout/fragment_welfare_0".equals(tag)) {
            return new FragmentWelfareBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for fragment_welfare is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMACCOUNTCASH: {
          if ("layout/item_account_cash_0".equals(tag)) {
            return new ItemAccountCashBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for item_account_cash is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMCHILDWELFARE: {
          if ("layout/item_child_welfare_0".equals(tag)) {
            return new ItemChildWelfareBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for item_child_welfare is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMWELFARE: {
          if ("layout/item_welfare_0".equals(tag)) {
            return new ItemWelfareBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for item_welfare is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids outside the table, since every listed code returns or throws in its
    // case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws even though every layout of
      // this module ends in null here.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module has several roots.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // layoutKeys maps tag strings to layout ids. An unknown tag gives null, which is returned as
    // 0, the same as for a null tag.
    Integer tmpVal = (Integer) WelfareLayoutIdLookup.layoutKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 is absent from sKeys, and SparseArray.get then returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the data binding base adapters mapper and then the common module's mapper; capacity 2
    // matches the two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinolix.heartbeat.common.DataBinderMapperImpl());
    return result;
  }

  /** BR id to name; the app declares no variables, so only _all. */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
