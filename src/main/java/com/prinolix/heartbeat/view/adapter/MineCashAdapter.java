/*
 * Renders AccountResult entries as name-and-amount rows. onCreateViewHolder makes a VH around a
 * freshly inflated item binding. onBindViewHolder copies the result's name and amount strings into
 * it as given, with no formatting or sign.
 */
package com.prinolix.heartbeat.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.prinolix.heartbeat.mine.databinding.ItemMineAccountCashBinding;
import com.prinolix.heartbeat.res.bean.AccountResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MineCashAdapter extends BaseQuickAdapter<AccountResult, MineCashAdapter.VH> {

  /**
   * Keeps the binding so each bind reaches the row's views directly.
   */
  public static final class VH extends RecyclerView.ViewHolder {
    public final ItemMineAccountCashBinding binding;

    public VH(@NotNull ViewGroup parent) {
      this(inflate(parent));
    }

    private VH(ItemMineAccountCashBinding binding) {
      super(binding.getRoot());

      this.binding = binding;
    }

    /**
     * The parent supplies layout params only; with attachToParent false the RecyclerView attaches
     * the root itself.
     */
    private static ItemMineAccountCashBinding inflate(ViewGroup parent) {
      ItemMineAccountCashBinding binding = ItemMineAccountCashBinding.inflate(
              LayoutInflater.from(parent.getContext()),
              parent,
              false
      );

      Intrinsics.checkNotNullParameter(parent, "parent");

      return binding;
    }
  }

  @NotNull
  @Override
  public VH onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");

      return new VH(parent);
  }

  @Override
  public void onBindViewHolder(@NotNull VH holder, int position, @Nullable AccountResult item) {
      Intrinsics.checkNotNullParameter(holder, "holder");


      ItemMineAccountCashBinding binding = holder.binding;
      // A null item passes null to both views, blanking them instead of leaving the previous row's
      // values.
      binding.name.setText(item != null ? item.getName() : null);
      String amount = item != null ? item.getAmount() : null;
      binding.amount.setText(amount);
  }

  public MineCashAdapter() {
  }
}
