/*
 * Binds withdrawal records to rows through BaseQuickAdapter, deriving three values from two string
 * fields. Status decides the amount text and the status word, and provider decides the avatar
 * icon, while remark and creation time are copied unchanged. Each check uses StringsKt.equals with
 * ignoreCase false, which accepts null and is case-sensitive, so a null item or a differently
 * cased value counts as no match.
 */
package com.prinolix.heartbeat.view.adapter;

import app.common.StringJoins;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.prinolix.heartbeat.mine.databinding.ItemWithdrawalRecordBinding;
import com.prinolix.heartbeat.res.bean.WithdrawalRecord;

import net.mmkj.lumao.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

/**
 * One row per WithdrawalRecord: the amount view shows the amount text, and the status view the
 * outcome word.
 */
public final class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecord, WithdrawalRecordAdapter.VH> {

  public static final class VH extends RecyclerView.ViewHolder {
    public final ItemWithdrawalRecordBinding binding;

    public VH( @NotNull ViewGroup parent) {
      this(inflate(parent));
    }

    private VH(ItemWithdrawalRecordBinding binding) {
      super(binding.getRoot());

      this.binding = binding;
    }

    /**
     * Inflated detached; RecyclerView attaches the root once the holder is returned.
     */
    private static ItemWithdrawalRecordBinding inflate(ViewGroup parent) {
      ItemWithdrawalRecordBinding binding = ItemWithdrawalRecordBinding.inflate(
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
  public void onBindViewHolder(@NotNull VH holder, int position, @Nullable WithdrawalRecord item) {
      Intrinsics.checkNotNullParameter(holder, "holder");


      ItemWithdrawalRecordBinding binding = holder.binding;
      // A null item sets null on title and date, emptying them.
      binding.title.setText(item!=null?item.getRemark():null);
      String date = item!=null?item.getCreated_at():null;
      binding.date.setText(date);
      String amount = item != null ? item.getAmount() : null;
      // Only status "SUCCESS" passes the amount through StringJoins.concat with "-". Any other status shows the
      // amount unchanged.
      String money = StringsKt.equals(item != null ? item.getStatus() : null, "SUCCESS", false) ? StringJoins.concat("-", amount) : item != null ? item.getAmount() : null;
      binding.amount.setText(money);
      // There are two outcomes only: "SUCCESS" shows the success word, and every other status,
      // null included, shows the failure word.
      String status = StringsKt.equals(item != null ? item.getStatus() : null, "SUCCESS", false) ? "成功" : "失败";
      binding.status.setText(status);
      // Only provider "wxlq" gets icon_wechat; any other provider, or a null item, passes 0
      // instead of a drawable id.
      int icon = StringsKt.equals(item != null ? item.getProvider() : null, "wxlq", false) ? R.drawable.icon_wechat : 0;
      binding.avatar.setImageResource(icon);
  }

  public WithdrawalRecordAdapter() {
  }
}
