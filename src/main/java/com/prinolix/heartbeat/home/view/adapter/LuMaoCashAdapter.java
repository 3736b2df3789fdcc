/*
 * Shows AccountResult entries in a BaseQuickAdapter, one item_cash row per entry.
 * onCreateViewHolder inflates the row through VH, and onBindViewHolder styles each row by its
 * position. Row 0 gets the gold icon, the first label and btn_bg; every other row gets the red
 * packet icon, the second label and btn_red_bg. The amount text comes from the item.
 */
package com.prinolix.heartbeat.home.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.prinolix.heartbeat.home.databinding.ItemCashBinding;
import com.prinolix.heartbeat.res.bean.AccountResult;

import net.mmkj.lumao.R;

public final class LuMaoCashAdapter extends BaseQuickAdapter<AccountResult, LuMaoCashAdapter.VH> {


  @Override
  public final void onBindViewHolder(VH holder, int position, AccountResult item) {
    ItemCashBinding binding = holder.binding;

    binding.icon.setImageResource(position == 0 ? R.drawable.rewardtypegold : R.drawable.rewardtyperedpacket);

    // A null item sets null text, which clears any amount left from a recycled row.
    String text = item != null ? item.getAmount() : null;
    binding.amount.setText(text);

    // Only the first row uses the first label; for example, positions 1 and 2 both get the second.
    String promptText = position == 0 ? "兑换" : "提现";
    binding.prompt.setText(promptText);

    binding.prompt.setBackground(
      ContextCompat.getDrawable(getContext(), position == 0 ? R.drawable.btn_bg : R.drawable.btn_red_bg)
    );
  }

  @Override
  public final VH onCreateViewHolder(Context context, ViewGroup parent, int i) {
    // VH needs only the parent, so the context and view type are not used.
    return new VH(parent);
  }

  public LuMaoCashAdapter() {
    super();
  }

  public static final class VH extends RecyclerView.ViewHolder {
    public final ItemCashBinding binding;

    // Inflates item_cash into the parent without attaching it.
    public VH(ViewGroup parent) {
      this(DataBindingUtil.<ItemCashBinding>inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cash,
          parent, false, DataBindingUtil.getDefaultComponent()));
    }

    /**
     * The binding's root view becomes the holder's itemView.
     */
    private VH(ItemCashBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
