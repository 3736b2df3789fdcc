/*
 * Shows WithdrawalConfig.Amount options as selectable rows, each with a check image, a name and a
 * description. The check image follows the same disabled-then-checked order as the provider rows.
 * The row's selected state follows checked alone.
 */
package com.prinolix.heartbeat.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.prinolix.heartbeat.mine.databinding.ItemWithdrawalProjectBinding;
import com.prinolix.heartbeat.res.bean.WithdrawalConfig;

import net.mmkj.lumao.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WithdrawalProjectAdapter extends BaseQuickAdapter<WithdrawalConfig.Amount, WithdrawalProjectAdapter.VH> {

  public static final class VH extends RecyclerView.ViewHolder {
    public final ItemWithdrawalProjectBinding binding;

    public VH( @NotNull ViewGroup parent) {
      this(inflate(parent));
    }

    private VH(ItemWithdrawalProjectBinding binding) {
      super(binding.getRoot());

      this.binding = binding;
    }

    private static ItemWithdrawalProjectBinding inflate(ViewGroup parent) {
      ItemWithdrawalProjectBinding binding = ItemWithdrawalProjectBinding.inflate(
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
  public void onBindViewHolder(@NotNull VH holder, int position, @Nullable WithdrawalConfig.Amount item) {
      Intrinsics.checkNotNullParameter(holder, "holder");

      // Throws on a null item, so the list may not contain null entries.
      Intrinsics.checkNotNull(item);
      // Disabled false with checked true gives icon_checked, and disabled false with checked false
      // gives icon_unchecked. Disabled true gives icon_disable_chedked whatever checked is.
      if (!item.getDisabled()) {
        if (item.getChecked()) {
          holder.binding.agreementCheckBox.setImageResource(R.drawable.icon_checked);
        } else {
          holder.binding.agreementCheckBox.setImageResource(R.drawable.icon_unchecked);
        }
      } else {
        holder.binding.agreementCheckBox.setImageResource(R.drawable.icon_disable_chedked);
      }
      // This reads checked without looking at disabled. An option that is both disabled and
      // checked still has vipItemView selected while its image shows the disabled state.
      holder.binding.vipItemView.setSelected(item.getChecked());
      holder.binding.duration.setText(item.getName());
      // The name goes in duration and the description in amountDay.
      holder.binding.amountDay.setText(item.getDesc());
  }

  public WithdrawalProjectAdapter() {
  }
}
