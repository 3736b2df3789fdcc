/*
 * Turns a list of role strings into rows. It inflates one item binding per view holder and keeps
 * it on the holder, so binding a row only sets the label.
 */
package com.prinolix.heartbeat.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.prinolix.heartbeat.mine.databinding.ItemWalletPersonBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Rows of a wallet page: one role label each. */
public final class WalletPersonAdapter extends BaseQuickAdapter<String, WalletPersonAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemWalletPersonBinding binding;

        public VH(@NotNull ItemWalletPersonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NotNull
    @Override
    public VH onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // Passes parent for layout parameters but false for attaching, because RecyclerView adds
        // item views itself.
        return new VH(ItemWalletPersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull VH holder, int position, @Nullable String item) {
        // A null item sets null text, which TextView shows as empty.
        holder.binding.tvRole.setText(item);
    }
}
