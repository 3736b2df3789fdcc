/*
 * Routes a click to one of fourteen branches chosen by the id fixed at construction, applying it
 * to the stored target object. The branches close a dialog builder, open the register or login
 * route, finish an activity, set a view model's navigate event to null, step a web page back, or
 * show a reward dialog. Each branch casts target to the type its id expects, so the id and target
 * must be paired correctly when the listener is built; a mismatch fails only when the click
 * arrives.
 */
package com.prinolix.heartbeat.common.widget;

import android.app.Activity;
import android.view.View;

import app.listeners.KsRewardAdLoader;

import com.prinolix.heartbeat.login.view.activity.LoginActivity;
import com.prinolix.heartbeat.view.CustomerServiceActivity;
import com.prinolix.heartbeat.view.InputEditActivity;
import com.prinolix.heartbeat.view.LogOffActivity;
import com.prinolix.heartbeat.view.ModifyPasswordActivity;
import com.prinolix.heartbeat.view.MyWalletActivity;
import com.prinolix.heartbeat.view.activity.CashRecordActivity;
import com.prinolix.heartbeat.view.activity.FriendActivity;
import com.prinolix.heartbeat.view.activity.WithdrawalRecordActivity;
import com.prinolix.heartbeat.viewmodel.CashRecordViewModel;
import com.prinolix.heartbeat.viewmodel.FriendViewModel;
import com.prinolix.heartbeat.viewmodel.MineViewModel;
import com.prinolix.heartbeat.viewmodel.WithdrawalRecordViewModel;
import com.prinolix.heartbeat.web.activity.WebActivity;
import com.prinolix.heartbeat.welfare.view.fragment.KsSubAdFragment;
import com.prinolix.heartbeat.welfare.view.fragment.WelfareFragment;
import com.just.agentweb.AgentWeb;

import com.therouter.TheRouter;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 12 have explicit cases, and any other value falls to the
     * default WelfareFragment branch.
     */
    public final int id;
    /**
     * Object the chosen branch casts and acts on; its runtime type must match the id or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public DispatchClickListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // Delegates to the builder's static close handler, passing the clicked view along.
                GeneratePosterDialog.Builder.onCloseClick((GeneratePosterDialog.Builder) this.target, view);
                return;
            case 1:
                GenerateRuleDialog.Builder.onCloseClick((GenerateRuleDialog.Builder) this.target, view);
                return;
            case 2:
                LoginActivity loginActivity = (LoginActivity) this.target;
                // checkNotNullParameter throws if target was null, before any navigation is
                // attempted; every later branch repeats this check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                TheRouter.build("/module_login/register").navigation(loginActivity, null);
                return;
            case 3:
                CustomerServiceActivity customerServiceActivity = (CustomerServiceActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerServiceActivity, "this$0");
                // Closes the screen directly, and case 4 does the same for its activity.
                customerServiceActivity.finish();
                return;
            case 4:
                InputEditActivity inputEditActivity = (InputEditActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputEditActivity, "this$0");
                inputEditActivity.finish();
                return;
            case 5:
                // Cases 5 to 10 share one pattern: the activity's view model is cast to its
                // concrete type and its navigate event is set to null; cases 5, 6 and 7 all expect
                // a MineViewModel.
                LogOffActivity logOffActivity = (LogOffActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logOffActivity, "this$0");
                ((MineViewModel) logOffActivity.getViewModel()).getNavigateEvent().setValue(null);
                return;
            case 6:
                ModifyPasswordActivity modifyPasswordActivity = (ModifyPasswordActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifyPasswordActivity, "this$0");
                ((MineViewModel) modifyPasswordActivity.getViewModel()).getNavigateEvent().setValue(null);
                return;
            case 7:
                MyWalletActivity myWalletActivity = (MyWalletActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myWalletActivity, "this$0");
                ((MineViewModel) myWalletActivity.getViewModel()).getNavigateEvent().setValue(null);
                return;
            case 8:
                CashRecordActivity cashRecordActivity = (CashRecordActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cashRecordActivity, "this$0");
                ((CashRecordViewModel) cashRecordActivity.getViewModel()).getNavigateEvent().setValue(null);
                return;
            case 9:
                FriendActivity friendActivity = (FriendActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(friendActivity, "this$0");
                ((FriendViewModel) friendActivity.getViewModel()).getNavigateEvent().setValue(null);
                return;
            case 10:
                WithdrawalRecordActivity withdrawalRecordActivity = (WithdrawalRecordActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withdrawalRecordActivity, "this$0");
                ((WithdrawalRecordViewModel) withdrawalRecordActivity.getViewModel()).getNavigateEvent().setValue(null);
                return;
            case 11:
                WebActivity webActivity = (WebActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webActivity, "this$0");
                // A null mAgentWeb makes the intrinsic throw an uninitialized-property exception,
                // so the throw null after it is never reached.
                AgentWeb agentWeb = webActivity.mAgentWeb;
                if (agentWeb != null) {
                    // If back() returns false the activity is finished; if it returns true nothing
                    // else happens.
                    if (!agentWeb.back()) {
                        webActivity.finish();
                        return;
                    }
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
                throw null;
            case 12:
                KsSubAdFragment ksSubAdFragment = (KsSubAdFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ksSubAdFragment, "this$0");
                // When LoginState.isLoggedIn() reports false, the user is sent to the login route from the
                // fragment's activity, and no reward dialog is shown.
                if (!app.common.LoginState.isLoggedIn()) {
                    TheRouter.build("/module_login/login").navigation(ksSubAdFragment.getActivity(), null);
                    return;
                }
                Activity hostActivity = ksSubAdFragment.hostActivity;
                // hostActivity must be non-null here; checkNotNull throws otherwise.
                kotlin.jvm.internal.Intrinsics.checkNotNull(hostActivity);
                // The dialog shows fixed title and content text and hands its item clicks to a
                // KsRewardAdLoader built on this fragment.
                new RewardDialog.Builder(hostActivity).setOnItemClickListener(new KsRewardAdLoader(ksSubAdFragment)).setContent("恭喜您获得奖励", "最高 10000 猫粮").show();
                return;
            default:
                // Any id outside 0 to 12 lands here, so target must be a WelfareFragment.
                WelfareFragment welfareFragment = (WelfareFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(welfareFragment, "this$0");
                // Unlike case 12, this branch navigates from the fragment itself rather than its
                // activity.
                TheRouter.build("/module_login/login").navigation(welfareFragment, null);
                return;
        }
    }
}
