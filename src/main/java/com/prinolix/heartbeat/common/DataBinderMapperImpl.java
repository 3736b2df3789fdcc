/*
 * Maps this module's layout resource ids and root tags to their generated binding classes for
 * Android data binding. getDataBinder turns a layout id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one expected for that layout,
 * and builds the matching binding. getLayoutId goes the other way, from tag to layout id, through
 * InnerLayoutIdLookup. Both tables must list the same fourteen layouts, or one direction resolves
 * a layout the other cannot. collectDependencies adds the base-adapters mapper, so its bindings
 * resolve too.
 */
package com.prinolix.heartbeat.common;

import app.common.StringJoins;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinolix.heartbeat.common.databinding.ActivityWXPayEntryBindingImpl;
import com.prinolix.heartbeat.common.databinding.CityItemBindingImpl;
import com.prinolix.heartbeat.common.databinding.CommonLayoutBlankBindingImpl;
import com.prinolix.heartbeat.common.databinding.CommonLayoutEmptyBindingImpl;
import com.prinolix.heartbeat.common.databinding.CommonLayoutErrorBindingImpl;
import com.prinolix.heartbeat.common.databinding.CommonLayoutLoadingBindingImpl;
import com.prinolix.heartbeat.common.databinding.CommonLayoutRootBindingImpl;
import com.prinolix.heartbeat.common.databinding.DialogActiveRuleViewBindingImpl;
import com.prinolix.heartbeat.common.databinding.DialogErrorBindingImpl;
import com.prinolix.heartbeat.common.databinding.DialogGeneratePosterBindingImpl;
import com.prinolix.heartbeat.common.databinding.DialogReceiveBindingImpl;
import com.prinolix.heartbeat.common.databinding.DialogRewardBindingImpl;
import com.prinolix.heartbeat.common.databinding.ItemSearchBottomSheetBindingImpl;
import com.prinolix.heartbeat.common.databinding.SearchBottomSheetDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mmkj.lumao.R;

/**
 * Resolves the common module's layouts to their bindings. Every other module's mapper lists this one
 * in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYWXPAYENTRY = 1;
  private static final int LAYOUT_CITYITEM = 2;
  private static final int LAYOUT_COMMONLAYOUTBLANK = 3;
  private static final int LAYOUT_COMMONLAYOUTEMPTY = 4;
  private static final int LAYOUT_COMMONLAYOUTERROR = 5;
  private static final int LAYOUT_COMMONLAYOUTLOADING = 6;
  private static final int LAYOUT_COMMONLAYOUTROOT = 7;
  private static final int LAYOUT_DIALOGACTIVERULEVIEW = 8;
  private static final int LAYOUT_DIALOGERROR = 9;
  private static final int LAYOUT_DIALOGGENERATEPOSTER = 10;
  private static final int LAYOUT_DIALOGRECEIVE = 11;
  private static final int LAYOUT_DIALOGREWARD = 12;
  private static final int LAYOUT_ITEMSEARCHBOTTOMSHEET = 13;
  private static final int LAYOUT_SEARCHBOTTOMSHEETDIALOG = 14;

  /** Layout resource id to the local codes above; 0 (absent) means "not this module's". */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each entry ties one R.layout id to its local code; the order of puts does not matter, only
    // that each code matches the case below that builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_w_x_pay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_item, LAYOUT_CITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_blank, LAYOUT_COMMONLAYOUTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_empty, LAYOUT_COMMONLAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_error, LAYOUT_COMMONLAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_loading, LAYOUT_COMMONLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_root, LAYOUT_COMMONLAYOUTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_active_rule_view, LAYOUT_DIALOGACTIVERULEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_generate_poster, LAYOUT_DIALOGGENERATEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive, LAYOUT_DIALOGRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_bottom_sheet, LAYOUT_ITEMSEARCHBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bottom_sheet_dialog, LAYOUT_SEARCHBOTTOMSHEETDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the table, so get returns 0 and the
    // method falls through to return null, leaving the layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive code means the layout belongs to this module.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every root this mapper accepts must carry a tag; a root without one cannot be matched, so
      // this throws RuntimeException and does not return null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.dialog_error gives code 9, the tag must equal "layout/dialog_error_0",
      // and a DialogErrorBindingImpl is built on the view with the given component.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYWXPAYENTRY: {
          // Any other tag, even one valid for a different layout of this module, is rejected with
          // IllegalArgumentException. A new layout needs a constant, an entry in both tables and a
          // case here.
          if ("layout/activity_w_x_pay_entry_0".equals(tag)) {
            return new ActivityWXPayEntryBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for activity_w_x_pay_entry is invalid. Received: ", tag));
        }
        case LAYOUT_CITYITEM: {
          if ("layout/city_item_0".equals(tag)) {
            return new CityItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for city_item is invalid. Received: ", tag));
        }
        case LAYOUT_COMMONLAYOUTBLANK: {
          if ("layout/common_layout_blank_0".equals(tag)) {
            return new CommonLayoutBlankBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for common_layout_blank is invalid. Received: ", tag));
        }
        case LAYOUT_COMMONLAYOUTEMPTY: {
          if ("layout/common_layout_empty_0".equals(tag)) {
            return new CommonLayoutEmptyBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for common_layout_empty is invalid. Received: ", tag));
        }
        case LAYOUT_COMMONLAYOUTERROR: {
          if ("layout/common_layout_error_0".equals(tag)) {
            return new CommonLayoutErrorBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for common_layout_error is invalid. Received: ", tag));
        }
        case LAYOUT_COMMONLAYOUTLOADING: {
          if ("layout/common_layout_loading_0".equals(tag)) {
            return new CommonLayoutLoadingBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for common_layout_loading is invalid. Received: ", tag));
        }
        case LAYOUT_COMMONLAYOUTROOT: {
          if ("layout/common_layout_root_0".equals(tag)) {
            return new CommonLayoutRootBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for common_layout_root is invalid. Received: ", tag));
        }
        case LAYOUT_DIALOGACTIVERULEVIEW: {
          if ("layout/dialog_active_rule_view_0".equals(tag)) {
            return new DialogActiveRuleViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for dialog_active_rule_view is invalid. Received: ", tag));
        }
        case LAYOUT_DIALOGERROR: {
          if ("layout/dialog_error_0".equals(tag)) {
            return new DialogErrorBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for dialog_error is invalid. Received: ", tag));
        }
        case LAYOUT_DIALOGGENERATEPOSTER: {
          if ("layout/dialog_generate_poster_0".equals(tag)) {
            return new DialogGeneratePosterBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for dialog_generate_poster is invalid. Received: ", tag));
        }
        case LAYOUT_DIALOGRECEIVE: {
          if ("layout/dialog_receive_0".equals(tag)) {
            return new DialogReceiveBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for dialog_receive is invalid. Received: ", tag));
        }
        case LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for dialog_reward is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMSEARCHBOTTOMSHEET: {
          if ("layout/item_search_bottom_sheet_0".equals(tag)) {
            return new ItemSearchBottomSheetBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for item_search_bottom_sheet is invalid. Received: ", tag));
        }
        case LAYOUT_SEARCHBOTTOMSHEETDIALOG: {
          if ("layout/search_bottom_sheet_dialog_0".equals(tag)) {
            return new SearchBottomSheetDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for search_bottom_sheet_dialog is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids from outside this module, since every code in the table has a
    // case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root's tag is checked, and a missing tag still throws; when the tag is
      // present this overload still returns null, even for a known layout.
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
    // A null tag maps to 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag also gives 0, so a caller cannot tell a null tag from an unknown one.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id except 0.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base-adapters mapper, so its bindings resolve alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** BR id to name; the app declares no variables, so only _all. */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /** Root tag to layout id. */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the layout name wrapped as "layout/<name>_0", matching the tags checked in
     * getDataBinder; a key spelled differently makes getLayoutId return 0 for a root that
     * getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_w_x_pay_entry_0", R.layout.activity_w_x_pay_entry);
      sKeys.put("layout/city_item_0", R.layout.city_item);
      sKeys.put("layout/common_layout_blank_0", R.layout.common_layout_blank);
      sKeys.put("layout/common_layout_empty_0", R.layout.common_layout_empty);
      sKeys.put("layout/common_layout_error_0", R.layout.common_layout_error);
      sKeys.put("layout/common_layout_loading_0", R.layout.common_layout_loading);
      sKeys.put("layout/common_layout_root_0", R.layout.common_layout_root);
      sKeys.put("layout/dialog_active_rule_view_0", R.layout.dialog_active_rule_view);
      sKeys.put("layout/dialog_error_0", R.layout.dialog_error);
      sKeys.put("layout/dialog_generate_poster_0", R.layout.dialog_generate_poster);
      sKeys.put("layout/dialog_receive_0", R.layout.dialog_receive);
      sKeys.put("layout/dialog_reward_0", R.layout.dialog_reward);
      sKeys.put("layout/item_search_bottom_sheet_0", R.layout.item_search_bottom_sheet);
      sKeys.put("layout/search_bottom_sheet_dialog_0", R.layout.search_bottom_sheet_dialog);
    }
  }
}
