/*
 * Forwards RewardDialog's agree click to the IndexFragment it was built with, keeping that
 * fragment as its only state and doing nothing else on a click.
 */
package app.listeners;

import com.prinolix.heartbeat.common.widget.RewardDialog;
import com.prinolix.heartbeat.welfare.view.fragment.IndexFragment;

/**
 * 奖励弹窗 - 点击事件
 */
public final class IndexRewardAgreeListener implements RewardDialog.Builder.OnItemClickListener {

    public final IndexFragment fragment;

    public IndexRewardAgreeListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAgreeClick() {
        // Agreeing in the reward dialog shows the fragment's content.
        fragment.showContent();
    }

}
