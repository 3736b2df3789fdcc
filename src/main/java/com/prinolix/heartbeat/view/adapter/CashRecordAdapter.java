/*
 * Shows CashRecord entries in a RecyclerView through BaseQuickAdapter. onCreateViewHolder builds a
 * VH that inflates the item layout and keeps its binding. onBindViewHolder then fills that
 * binding's text views from the record at each position, setting every view again because holders
 * are reused across rows.
 */
package com.prinolix.heartbeat.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.prinolix.heartbeat.mine.databinding.ItemCashRecordBinding;
import com.prinolix.heartbeat.res.bean.CashRecord;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public final class CashRecordAdapter extends BaseQuickAdapter<CashRecord, CashRecordAdapter.VH> {

  public static final class VH extends RecyclerView.ViewHolder {
    public final ItemCashRecordBinding binding;

    public VH(@NotNull ViewGroup parent) {
      this(inflate(parent));
    }

    private VH(ItemCashRecordBinding binding) {
      super(binding.getRoot());

      this.binding = binding;
    }

    /**
     * Inflates with attachToParent false because the RecyclerView, not the inflater, adds the row
     * view to the parent.
     */
    private static ItemCashRecordBinding inflate(ViewGroup parent) {
      ItemCashRecordBinding binding = ItemCashRecordBinding.inflate(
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
  public void onBindViewHolder(@NotNull VH holder, int position, @Nullable CashRecord item) {
      Intrinsics.checkNotNullParameter(holder, "holder");

      ItemCashRecordBinding binding = holder.binding;
      binding.positionCareerLayout.setText(item != null ? item.getRemark() : null);
      String time = item != null ? item.getCreated_at() : null;
      binding.time.setText(time);
      String amount = item != null ? item.getAmount() : null;
      // The type check is exact and case-sensitive. "income" puts "+" before the amount, and any
      // other type, "INCOME" included, puts "-", so "12.50" shows as "+12.50" or "-12.50".
      String money = StringsKt.equals(item != null ? item.getType() : null, "income", false) ? ('+' + amount) : '-' + amount;
      binding.money.setText(money);
  }

  public CashRecordAdapter() {
  }
}
