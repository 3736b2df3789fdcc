/*
 * Lists withdrawal providers with a check image, a name and a description per row.
 * onBindViewHolder picks the check image from two flags on the provider, disabled first and then
 * checked. It shows the description only for bound providers. Which provider is checked is decided
 * outside this adapter and shows only after a rebind, since binding just reads the flags.
 */
package com.prinolix.heartbeat.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.prinolix.heartbeat.mine.databinding.ItemProviderBinding;
import com.prinolix.heartbeat.res.bean.WithdrawalConfig;

import net.mmkj.lumao.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProviderAdapter extends BaseQuickAdapter<WithdrawalConfig.Provider, ProviderAdapter.VH> {

  public static final class VH extends RecyclerView.ViewHolder {
    public final ItemProviderBinding binding;

    public VH( @NotNull ViewGroup parent) {
      this(inflate(parent));
    }

    private VH(ItemProviderBinding binding) {
      super(binding.getRoot());

      this.binding = binding;
    }

    private static ItemProviderBinding inflate(ViewGroup parent) {
      ItemProviderBinding binding = ItemProviderBinding.inflate(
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
  public void onBindViewHolder(@NotNull VH holder, int position, @Nullable WithdrawalConfig.Provider item) {
    Intrinsics.checkNotNullParameter(holder, "holder");

    // The item must be non-null; checkNotNull throws on null, so every position must hold a
    // provider.
    Intrinsics.checkNotNull(item);
    // Disabled wins over checked: a provider with both flags true still gets the disabled image.
    if (!item.getDisabled()) {
      if (item.getChecked()) {
        holder.binding.agreementCheckBox.setImageResource(R.drawable.icon_checked);
      } else {
        holder.binding.agreementCheckBox.setImageResource(R.drawable.icon_unchecked);
      }
    } else {
      holder.binding.agreementCheckBox.setImageResource(R.drawable.icon_disable_chedked);
    }
    holder.binding.name.setText(item.getName());

    // An unbound provider shows the fixed "not bound" text in place of whatever getDesc returns.
    if(item.isBind()){
      holder.binding.desc.setText(item.getDesc());
    }else{
      holder.binding.desc.setText("未绑定");
    }

  }

  public ProviderAdapter() {
  }
}
