/*
 * Turns a layout resource id and an inflated view into the generated binding for one of this
 * module's 24 layouts. getDataBinder looks the id up in layoutCodes and requires the view's tag.
 * The switch then builds the binding class whose expected tag string matches that tag. An id
 * missing from the table gives null, so the request can go to another mapper. getLayoutId and
 * convertBrIdToString answer reverse lookups from the MineLayoutIdLookup and MineBrLookup tables,
 * and collectDependencies names the mappers of the base adapters library and of the common module;
 * the only state is the static layoutCodes table, filled once when the class loads.
 */
package com.prinolix.heartbeat.mine;

import app.common.StringJoins;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinolix.heartbeat.mine.databinding.ActivityCashRecordBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityCustomerServiceBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityFriendBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityInputEditBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityLogOffBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityMatchmakerBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityModifyPasswordBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityMyWalletBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityPersonInfoBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivitySecurityCenterBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityServiceCenterBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivitySettingsBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityWithdrawalBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ActivityWithdrawalRecordBindingImpl;
import com.prinolix.heartbeat.mine.databinding.FragmentMineBindingImpl;
import com.prinolix.heartbeat.mine.databinding.FragmentWalletPersonBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ItemCashRecordBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ItemExplainBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ItemFriendBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ItemMineAccountCashBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ItemProviderBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ItemWithdrawalProjectBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ItemWalletPersonBindingImpl;
import com.prinolix.heartbeat.mine.databinding.ItemWithdrawalRecordBindingImpl;

import java.util.ArrayList;
import java.util.List;

import net.mmkj.lumao.R;

import lookup.MineBrLookup;
import lookup.MineLayoutIdLookup;

/**
 * Keeps no instance state, so one instance can serve every call; the methods below only read the
 * static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local codes 1 to 24 used by the switch below.
   * SparseIntArray.get returns 0 for a missing key, so 0 must never be a code: it stands for "not
   * a layout of this module".
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(24);

  static {
    // Codes are labels for the switch, not positions: they need not follow any order
    // (fragment_wallet_person gets 23 after item_withdrawal_record's 22), but each must be unique,
    // above zero and equal to a case label in getDataBinder. A second put for the same layout id
    // would replace the earlier code, so adding a layout means adding both a put here and a case
    // with the same number.
    layoutCodes.put(R.layout.activity_cash_record, 1);
    layoutCodes.put(R.layout.activity_customer_service, 2);
    layoutCodes.put(R.layout.activity_friend, 3);
    layoutCodes.put(R.layout.activity_input_edit, 4);
    layoutCodes.put(R.layout.activity_log_off, 5);
    layoutCodes.put(R.layout.activity_matchmaker, 6);
    layoutCodes.put(R.layout.activity_modify_password, 7);
    layoutCodes.put(R.layout.activity_my_wallet, 8);
    layoutCodes.put(R.layout.activity_person_info, 9);
    layoutCodes.put(R.layout.activity_security_center, 10);
    layoutCodes.put(R.layout.activity_service_center, 11);
    layoutCodes.put(R.layout.activity_settings, 12);
    layoutCodes.put(R.layout.activity_withdrawal, 13);
    layoutCodes.put(R.layout.activity_withdrawal_record, 14);
    layoutCodes.put(R.layout.fragment_mine, 15);
    layoutCodes.put(R.layout.item_cash_record, 16);
    layoutCodes.put(R.layout.item_explain, 17);
    layoutCodes.put(R.layout.item_friend, 18);
    layoutCodes.put(R.layout.item_mine_account_cash, 19);
    layoutCodes.put(R.layout.item_provider, 20);
    layoutCodes.put(R.layout.item_withdrawal_project, 21);
    layoutCodes.put(R.layout.item_withdrawal_record, 22);
    layoutCodes.put(R.layout.fragment_wallet_person, 23);
    layoutCodes.put(R.layout.item_wallet_person, 24);
  }

  /**
   * Builds the binding for a single inflated root view: null for a layout id this module does not
   * own, an exception when the view has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.activity_friend gives 3, while an id from another module gives the default
    // 0.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // An unknown id skips the whole block and reaches the final return null without reading the
    // tag, so views of other modules never need one here.
    if(localizedLayoutId > 0) {
      // The tag is read once and checked for null before any case, so a missing tag raises
      // RuntimeException whichever layout was asked for.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default; every code put in layoutCodes has a case, and a code without
      // one would fall through to return null.
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a tag that is not a String, or a different
          // string such as "layout/activity_friend_0", is simply unequal and reaches the throw
          // below instead of failing with ClassCastException; only this exact string with suffix
          // _0 is accepted.
          if ("layout/activity_cash_record_0".equals(tag)) {
            // ActivityCashRecordBindingImpl's constructor maps the view tree with mapBindings,
            // sets the root's plain tag to null and calls invalidateAll, so the binding starts
            // with pending bindings; a second getDataBinder call on the same view then meets a
            // null tag and throws.
            return new ActivityCashRecordBindingImpl(view, bindingComponent);
          }
          // A wrong tag throws rather than falling through, so once a layout id is known to this
          // module the method never returns null for it.
          throw new IllegalArgumentException(StringJoins.concat("The tag for activity_cash_record is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_customer_service_0".equals(tag)) {
            return new ActivityCustomerServiceBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for activity_customer_service is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_friend_0".equals(tag)) {
            return new ActivityFriendBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for activity_friend is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_input_edit_0".equals(tag)) {
            return new ActivityInputEditBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for activity_input_edit is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_log_off_0".equals(tag)) {
            return new ActivityLogOffBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for activity_log_off is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_matchmaker_0".equals(tag)) {
            return new ActivityMatchmakerBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for activity_matchmaker is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for activity_modify_password is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for activity_my_wallet is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for activity_person_info is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/activity_security_center_0".equals(tag)) {
            return new ActivitySecurityCenterBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for activity_security_center is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/activity_service_center_0".equals(tag)) {
            return new ActivityServiceCenterBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for activity_service_center is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for activity_withdrawal is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/activity_withdrawal_record_0".equals(tag)) {
            return new ActivityWithdrawalRecordBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for activity_withdrawal_record is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for fragment_mine is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/item_cash_record_0".equals(tag)) {
            return new ItemCashRecordBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for item_cash_record is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/item_explain_0".equals(tag)) {
            return new ItemExplainBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for item_explain is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/item_friend_0".equals(tag)) {
            return new ItemFriendBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for item_friend is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/item_mine_account_cash_0".equals(tag)) {
            return new ItemMineAccountCashBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for item_mine_account_cash is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/item_provider_0".equals(tag)) {
            return new ItemProviderBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for item_provider is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/item_withdrawal_project_0".equals(tag)) {
            return new ItemWithdrawalProjectBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for item_withdrawal_project is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/item_withdrawal_record_0".equals(tag)) {
            return new ItemWithdrawalRecordBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for item_withdrawal_record is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/fragment_wallet_person_0".equals(tag)) {
            return new FragmentWalletPersonBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for fragment_wallet_person is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/item_wallet_person_0".equals(tag)) {
            return new ItemWalletPersonBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(StringJoins.concat("The tag for item_wallet_person is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutCodes has no code for layoutId; the caller gets null, not an
    // exception.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays give null before any lookup, which also keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module only the first view's tag is checked and a null tag throws;
    // every path that returns ends in null, including a known layout whose tag is present.
    if(layoutCodes.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id through MineLayoutIdLookup.keys. A null or unknown tag
   * yields 0, the same "not found" value used by layoutCodes.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the table is touched, so the lookup below never receives null;
    // getLayoutId(null) is 0.
    if (tag == null) {
      return 0;
    }
    // The cast assumes MineLayoutIdLookup.keys holds Integer values; any other value type fails here with
    // ClassCastException.
    Integer tmpVal = (Integer) MineLayoutIdLookup.keys.get(tag);
    // Unboxing happens only after the null check, so an absent key cannot throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns whatever MineBrLookup.keys holds for the id, null included. There is no fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is cast to String, so a stored value of another type throws ClassCastException,
    // while a null value passes through the cast unchanged.
    String tmpVal = (String) MineBrLookup.keys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, so a caller can change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper comes first and the common module's mapper second; a caller that
    // merges mappers reaches the layouts and ids declared there through these instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinolix.heartbeat.common.DataBinderMapperImpl());
    return result;
  }
}
