/*
 * Bridges RewardDialog's agree callback to LuMaoIndexFragment: the listener holds the fragment
 * given at construction and calls its loadRewardAd once for every agree click, with no check or
 * state of its own.
 */
package app.home.listener;

import com.prinolix.heartbeat.common.widget.RewardDialog;
import com.prinolix.heartbeat.home.view.fragment.LuMaoIndexFragment;

/**
 * Agreeing in the reward dialog starts loading a reward video ad for the fragment. Nothing else
 * changes here.
 */
public final class LuMaoRewardAgreeListener implements RewardDialog.Builder.OnItemClickListener {
    public final LuMaoIndexFragment fragment;

    public LuMaoRewardAgreeListener(LuMaoIndexFragment luMaoIndexFragment) {
        this.fragment = luMaoIndexFragment;
    }

    @Override // com.prinolix.heartbeat.common.widget.RewardDialog.Builder.OnItemClickListener
    public final void onAgreeClick() {
        this.fragment.loadRewardAd();
    }
}
