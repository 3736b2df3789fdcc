/*
 * Lists WithdrawalConfig.Explain entries as plain text rows. onCreateViewHolder inflates one item
 * layout per VH, and onBindViewHolder puts each entry's text into the prompt view.
 */
package com.prinolix.heartbeat.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.prinolix.heartbeat.mine.databinding.ItemExplainBinding;
import com.prinolix.heartbeat.res.bean.WithdrawalConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExplainAdapter extends BaseQuickAdapter<WithdrawalConfig.Explain, ExplainAdapter.VH> {

  public static final class VH extends RecyclerView.ViewHolder {
    public final ItemExplainBinding binding;

    public VH( @NotNull ViewGroup parent) {
      this(inflate(parent));
    }

    private VH(ItemExplainBinding binding) {
      super(binding.getRoot());

      this.binding = binding;
    }

    /**
     * attachToParent is false because RecyclerView attaches the returned root itself. The parent
     * is still passed so the layout's params are resolved against it.
     */
    private static ItemExplainBinding inflate(ViewGroup parent) {
      ItemExplainBinding binding = ItemExplainBinding.inflate(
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
  public void onBindViewHolder(@NotNull VH holder, int position, @Nullable WithdrawalConfig.Explain item) {
      Intrinsics.checkNotNullParameter(holder, "holder");


      ItemExplainBinding binding = holder.binding;
      // A null item sets null text, which empties the prompt rather than keeping the text of a row
      // this holder showed before.
      binding.prompt.setText(item!=null?item.getText():null);
  }

  public ExplainAdapter() {
  }
}
