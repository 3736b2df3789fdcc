/*
 * One listener class serves six menu views, with each instance fixed to a kind. onClick maps the
 * kind to a TheRouter path and navigates with the fragment as the source.
 */
package app.mine;

import android.view.View;

import com.prinolix.heartbeat.view.fragment.MineFragment;

import com.therouter.TheRouter;

/**
 * Click handler of the Mine tab's menu. The kind picks the screen the clicked view stands for:
 * 0 settings row (tv_setting), 1 withdrawal row (tv_withdrawal), 2 friends row (tv_friend),
 * 3 user header (rv_user_info), 4 cash record row (tv_cash_record), 5 customer service row
 * (tv_center_service). The fragment is the navigation source.
 */
public final class MineClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final int kind;

    public MineClickListener(MineFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String path;
        // Kinds 0 to 3 only choose a path, and the call at the end does the navigation.
        switch (this.kind) {
            case 0:
                path = "/module_mine/settings";
                break;
            case 1:
                path = "/module_mine/withdrawal";
                break;
            case 2:
                path = "/module_mine/friend";
                break;
            case 3:
                path = "/module_mine/personInfo";
                break;
            // The cash record screen needs a bookId extra, so this case builds its own request and
            // returns, skipping the shared navigation below.
            case 4:
                // The records of the cash book, the book the withdrawal screen reads.
                TheRouter.build("/module_mine/cashRecord").withString("bookId", "@rmb_fen").navigation(this.fragment);
                return;
            // Kind 5 and any unlisted kind open the service center.
            default:
                path = "/module_mine/serviceCenter";
                break;
        }
        TheRouter.build(path).navigation(this.fragment);
    }
}
