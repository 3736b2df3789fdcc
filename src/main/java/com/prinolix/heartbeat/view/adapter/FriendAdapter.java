package com.prinolix.heartbeat.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.prinolix.heartbeat.mine.databinding.ItemFriendBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FriendAdapter extends BaseQuickAdapter<String, FriendAdapter.VH> {

  public static final class VH extends RecyclerView.ViewHolder {

    /**
     * Only the inflated root is kept. The binding is not stored, so no child view can be reached
     * after construction.
     */
    public VH(@NotNull ViewGroup parent) {
      super(inflate(parent).getRoot());

    }

    private static ItemFriendBinding inflate(ViewGroup parent) {
      ItemFriendBinding binding = ItemFriendBinding.inflate(
              LayoutInflater.from(parent.getContext()),
              parent,
              false
      );

      e_2.x(parent, "parent");

      return binding;
    }
  }

  @NotNull
  @Override
  public VH onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
      e_2.x(parent, "parent");

      return new VH(parent);
  }

  @Override
  public void onBindViewHolder(@NotNull VH holder, int position, @Nullable String item) {
      e_2.x(holder, "holder");
  }

  public FriendAdapter() {
  }
}
