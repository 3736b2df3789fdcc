/*
 * Builds a wallet page on the base refresh fragment by supplying the layout, the view model class
 * and factory, and a list holder that joins the refresh layout to the role adapter. The view
 * model's account list drives a one-line balance summary, rewritten whole on each change.
 */
package com.prinolix.heartbeat.view.fragment;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinolix.heartbeat.common.mvvm.view.BaseRefreshFragment;
import com.prinolix.heartbeat.mine.databinding.FragmentWalletPersonBinding;
import com.prinolix.heartbeat.res.bean.AccountResult;
import com.prinolix.heartbeat.view.adapter.WalletPersonAdapter;
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory;
import com.prinolix.heartbeat.viewmodel.WalletPersonViewModel;

import java.util.List;

import app.ui.ListHolder;
import app.ui.ObserverWrapper;
import kotlin.Unit;
import net.mmkj.lumao.R;

/**
 * One page of MyWalletActivity (route /module_mine/walletPerson, extra "type" = the page's tab
 * index 0, 1 or 2): the user's account balances above the refreshable list of roles that
 * WalletPersonViewModel gives. The view model takes no page argument, so the three pages show the
 * same data.
 */
public final class WalletPersonFragment extends BaseRefreshFragment<FragmentWalletPersonBinding, WalletPersonViewModel, String> {

    // Filled by WalletPersonFragment__TheRouter__Autowired
    public int type;

    /**
     * One adapter lives as long as the fragment, so the list holder and the recycler share this
     * same instance.
     */
    public final WalletPersonAdapter adapter = new WalletPersonAdapter();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_wallet_person;
    }

    @Override
    public final View getRootView() {
        return null;
    }

    @Override
    public final Class<WalletPersonViewModel> getViewModelClass() {
        return WalletPersonViewModel.class;
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        // requireActivity throws if the fragment is not attached, so the factory can only be asked
        // for while it is.
        Application application = requireActivity().getApplication();
        return MineViewModelFactory.factoryHelper.getInstance(application);
    }

    /** The account list (my/account) that the view model's refresh stores in accountList. */
    @Override
    public final void initView() {
        ((MutableLiveData) getViewModel().accountList.getValue()).observe(this, new ObserverWrapper(accounts -> {
            // Every change of the account list rebuilds the whole balance line.
            showBalances((List<AccountResult>) accounts);
            return Unit.INSTANCE;
        }, 12));
    }

    @Override
    public final ListHolder<String> getRefreshHelper() {
        return new ListHolder<>(contentBinding.refresh, adapter);
    }

    @Override
    public final void release() {
        // Uses hostActivity as the layout manager's context; LinearLayoutManager lays the rows out
        // vertically by default.
        contentBinding.recycler.setLayoutManager(new LinearLayoutManager(hostActivity));
        contentBinding.recycler.setAdapter(adapter);
        // the roles come in one list: there is nothing to load after it
        contentBinding.refresh.setEnableLoadMore(false);
    }

    @Override
    public final void showContent() {
        getViewModel().triggerFinish();
    }

    private void showBalances(List<AccountResult> accounts) {
        // Joins entries as name, full-width colon, amount, with four spaces between: accounts A
        // with 10 and B with 5 give "A：10    B：5".
        StringBuilder text = new StringBuilder();
        if (accounts != null) {
            for (AccountResult account : accounts) {
                // The first entry always leaves the text non-empty because of the colon, so the
                // gap goes only between entries.
                if (text.length() > 0) {
                    text.append("    ");
                }
                text.append(account.getName()).append("：").append(account.getAmount());
            }
        }
        // A null or empty list sets empty text, which clears any earlier balances.
        contentBinding.tvBalance.setText(text);
    }
}
