/*
 * Displays account entries in a RecyclerView. onCreateViewHolder builds a VH, which inflates the
 * item layout and holds its binding. onBindViewHolder then copies the item's name, amount and
 * prompt into the three text views of that binding.
 */
package com.prinolix.heartbeat.welfare.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.prinolix.heartbeat.res.bean.AccountResult;
import com.prinolix.heartbeat.welfare.databinding.ItemAccountCashBinding;

public final class CashAdapter extends BaseQuickAdapter<AccountResult, CashAdapter.VH> {

  public CashAdapter() {
    super();
  }

  public final static class VH extends RecyclerView.ViewHolder {

    public final ItemAccountCashBinding binding;

    public VH(ViewGroup parent) {
      this(inflateBinding(parent));
    }

    private VH(ItemAccountCashBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    private static ItemAccountCashBinding inflateBinding(ViewGroup parent) {
      // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
      // Passing the parent still lets the layout's own params be resolved.
      return ItemAccountCashBinding.inflate(LayoutInflater.from(parent.getContext()),
          parent, false);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull VH holder, int position,
      @Nullable AccountResult item) {
    ItemAccountCashBinding binding = holder.binding;
    // A null item sets null on all three views, so a recycled row does not keep another entry's
    // text.
    binding.name.setText(item != null ? item.getName() : null);
    binding.amount.setText(item != null ? item.getAmount() : null);
    binding.prompt.setText(item != null ? item.getPrompt() : null);
  }

  @NonNull
  @Override
  public VH onCreateViewHolder(@NonNull Context context,
      @NonNull ViewGroup parent,
      int viewType) {
    return new VH(parent);
  }

}
