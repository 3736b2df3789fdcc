/*
 * Forwards RewardDialog's agree click to WelfareFragment.showContent; the listener holds only the
 * fragment passed at construction and adds no logic of its own to a click.
 */
package app.listeners;

import com.prinolix.heartbeat.common.widget.RewardDialog;
import com.prinolix.heartbeat.welfare.view.fragment.WelfareFragment;

/**
 * Agree in the welfare fragment's reward dialog: loads the account and the welfare config again,
 * so the list shows the new state.
 */
public final class WelfareRewardAgreeListener implements RewardDialog.Builder.OnItemClickListener {
    public final WelfareFragment fragment;

    public WelfareRewardAgreeListener(WelfareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAgreeClick() {
        fragment.showContent();
    }
}
