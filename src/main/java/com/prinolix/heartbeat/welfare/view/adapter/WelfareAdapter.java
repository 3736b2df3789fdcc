/*
 * Renders WelfareConfig sections as rows, each with a name and a nested vertical list of that
 * section's children. The outer adapter holds the Activity only to hand it to each
 * WelfareChildAdapter it creates. Every bind builds a new child adapter and layout manager for the
 * row's inner RecyclerView, then submits the section's list to it.
 */
package com.prinolix.heartbeat.welfare.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.prinolix.heartbeat.res.bean.WelfareConfig;
import com.prinolix.heartbeat.welfare.databinding.ItemWelfareBinding;

public final class WelfareAdapter extends BaseQuickAdapter<WelfareConfig, WelfareAdapter.VH> {

  public final Activity activity;

  public WelfareAdapter(Activity activity) {
    super();
    this.activity = activity;
  }

  public final static class VH extends RecyclerView.ViewHolder {

    public final ItemWelfareBinding binding;

    public VH(ViewGroup parent) {
      this(inflateBinding(parent));
    }

    private VH(ItemWelfareBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    private static ItemWelfareBinding inflateBinding(ViewGroup parent) {
      return ItemWelfareBinding.inflate(LayoutInflater.from(parent.getContext()),
          parent, false);
    }
  }


  @NonNull
  @Override
  public VH onCreateViewHolder(@NonNull Context context,
      @NonNull ViewGroup parent,
      int viewType) {
    return new VH(parent);
  }

  @Override
  public void onBindViewHolder(@NonNull VH holder, int position, @Nullable WelfareConfig item) {
    // A new child adapter on every bind means a recycled row never shows an earlier section's
    // children. The cost is one adapter and one layout manager per bind.
    WelfareChildAdapter adapter = new WelfareChildAdapter(activity);
    ItemWelfareBinding binding = holder.binding;
    RecyclerView recyclerView = binding.recycler;
    // With nested scrolling off, the inner list does not take part in nested scrolling, so scroll
    // gestures go to the outer list.
    recyclerView.setNestedScrollingEnabled(false);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    binding.recycler.setAdapter(adapter);
    binding.name.setText(item != null ? item.getName() : null);
    // For a null item the name is cleared and null is submitted in place of a child list.
    adapter.submitList(item != null ? item.getList() : null);
  }
}
