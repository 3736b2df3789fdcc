/*
 * Feeds invite records to a RecyclerView via BaseQuickAdapter, with one VH per row holding the
 * inflated item binding. On each bind it loads the avatar through Glide and sets the text fields
 * straight from the bean.
 */
package com.prinolix.heartbeat.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.prinolix.heartbeat.mine.databinding.ItemFriendBinding;
import com.prinolix.heartbeat.res.bean.InviteInfoBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import net.mmkj.lumao.R;

/**
 * One row per invitee: avatar, nickname and the time of the invite.
 */
public final class FriendAdapter extends BaseQuickAdapter<InviteInfoBean, FriendAdapter.VH> {

  public static final class VH extends RecyclerView.ViewHolder {

    public final ItemFriendBinding binding;

    public VH(@NotNull ViewGroup parent) {
      this(inflate(parent));
    }

    private VH(ItemFriendBinding binding) {
      super(binding.getRoot());

      this.binding = binding;
    }

    /**
     * Inflated without attaching; RecyclerView adds the row itself once the holder is returned.
     */
    private static ItemFriendBinding inflate(ViewGroup parent) {
      ItemFriendBinding binding = ItemFriendBinding.inflate(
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
  public void onBindViewHolder(@NotNull VH holder, int position, @Nullable InviteInfoBean item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // A null item returns before any view is set, so the holder keeps whatever it showed for the
      // row it was last bound to.
      if (item == null) {
          return;
      }
      // Glide.with(view) ties the load to that view, and loading into a reused headPic replaces
      // any request still pending from its previous row.
      ItemFriendBinding binding = holder.binding;
      // Without an avatar (or while it loads) the row keeps the layout's default head.
      Glide.with(binding.headPic).load(item.getAvatar()).placeholder(R.drawable.ic_defunct_head).error(R.drawable.ic_defunct_head).into(binding.headPic);
      // The nickname is shown in positonCareerLayout and the create time in tvMoney.
      binding.positonCareerLayout.setText(item.getNickname());
      binding.tvMoney.setText(item.getCreateTime());
  }

  public FriendAdapter() {
  }
}
