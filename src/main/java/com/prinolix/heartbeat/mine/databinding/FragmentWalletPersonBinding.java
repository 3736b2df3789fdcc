/*
 * Gives the wallet page fragment its balance label, refresh layout and role list, which a subclass
 * finds in the inflated layout and passes to the constructor.
 */
package com.prinolix.heartbeat.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes the id-bearing views of fragment_wallet_person (a wallet page: the account balances above
 * a refreshable list of roles), each assigned once in the constructor.
 */
public abstract class FragmentWalletPersonBinding extends ViewDataBinding {
  public final TextView tvBalance;
  public final SmartRefreshLayout refresh;
  public final RecyclerView recycler;

  public FragmentWalletPersonBinding(Object bindingComponent, View view, TextView tvBalance,
      SmartRefreshLayout refresh, RecyclerView recycler) {
    // 0 observable fields, so nothing here reacts to data; the fragment sets the text and the
    // adapter itself.
    super(bindingComponent, view, 0);
    this.tvBalance = tvBalance;
    this.refresh = refresh;
    this.recycler = recycler;
  }
}
