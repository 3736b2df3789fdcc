/*
 * Runs a 30-second countdown that ticks once per second and drives one of two fragment screens,
 * chosen by kind: 0 means a LuMaoIndexFragment feed screen, and any other value means a
 * KsSubAdFragment screen. On each tick, the feed screen blocks feeding and shows the seconds left
 * on its bar. On each tick, the other screen makes flRed unclickable, hides tvTip and sets its
 * circular bar. onFinish reverses both and resets the bars to zero. The fragment is cast in every
 * callback, so kind and fragment type must agree.
 */
package app.home.listener;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.prinolix.heartbeat.common.mvvm.view.BaseFragment;
import com.prinolix.heartbeat.common.widget.CircularProgressBar;
import com.prinolix.heartbeat.home.databinding.FragmentLumaoIndexBinding;
import com.prinolix.heartbeat.home.view.fragment.LuMaoIndexFragment;
import com.prinolix.heartbeat.welfare.databinding.FragmentSubAdBinding;
import com.prinolix.heartbeat.welfare.view.fragment.KsSubAdFragment;

public final class FeedCountdownTimer extends CountDownTimer {
    /**
     * Selects the branch in both callbacks: 0 for the feed screen, anything else for the sub-ad
     * screen.
     */
    public final int kind;
    /**
     * Held for the timer's whole life and cast on each callback, so it must be a
     * LuMaoIndexFragment when kind is 0 and a KsSubAdFragment otherwise.
     */
    public final BaseFragment fragment;

    public FeedCountdownTimer(BaseFragment baseFragment, int i) {
        // 30000 ms in total with roughly one onTick per 1000 ms before onFinish; the countdown
        // only begins when the owner calls start().
        super(30000L, 1000L);
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        int i = this.kind;
        BaseFragment baseFragment = this.fragment;
        View view = null;
        switch (i) {
            case 0:
                // Kind 0 requires a LuMaoIndexFragment; any other type throws ClassCastException
                // here.
                LuMaoIndexFragment luMaoIndexFragment = (LuMaoIndexFragment) baseFragment;
                // Setting canFeed back to true is what lets the feed click go through again after
                // the lock.
                luMaoIndexFragment.canFeed = true;
                FragmentLumaoIndexBinding fragmentLumaoIndexBinding = (FragmentLumaoIndexBinding) luMaoIndexFragment.contentBinding;
                // contentBinding may be null, for example when the view is gone, so each binding
                // access is null-guarded and that UI step is skipped.
                ProgressBar progressBar = fragmentLumaoIndexBinding != null ? fragmentLumaoIndexBinding.pbFeed : null;
                if (progressBar != null) {
                    progressBar.setProgress(0);
                }
                // After the reset, every finish refreshes the cat animation and then opens the
                // reward dialog.
                luMaoIndexFragment.updateCatAnimation();
                luMaoIndexFragment.showRewardDialog();
                return;
            default:
                // Every kind other than 0 lands here and requires a KsSubAdFragment.
                KsSubAdFragment ksSubAdFragment = (KsSubAdFragment) baseFragment;
                int i2 = KsSubAdFragment.DEFAULT_CODE;
                FragmentSubAdBinding fragmentSubAdBinding = (FragmentSubAdBinding) ksSubAdFragment.contentBinding;
                CircularProgressBar circularProgressBar = fragmentSubAdBinding != null ? fragmentSubAdBinding.circleBar : null;
                if (circularProgressBar != null) {
                    circularProgressBar.setProgress(0.0f);
                }
                FragmentSubAdBinding fragmentSubAdBinding2 = (FragmentSubAdBinding) ksSubAdFragment.contentBinding;
                View view2 = fragmentSubAdBinding2 != null ? fragmentSubAdBinding2.flRed : null;
                // On finish, flRed becomes clickable again and tvTip visible, undoing what each
                // tick set.
                if (view2 != null) {
                    view2.setClickable(true);
                }
                FragmentSubAdBinding fragmentSubAdBinding3 = (FragmentSubAdBinding) ksSubAdFragment.contentBinding;
                if (fragmentSubAdBinding3 != null) {
                    view = fragmentSubAdBinding3.tvTip;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        int i = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                LuMaoIndexFragment luMaoIndexFragment = (LuMaoIndexFragment) baseFragment;
                // canFeed is cleared on every tick rather than once, so it stays false until
                // onFinish sets it again.
                luMaoIndexFragment.canFeed = false;
                FragmentLumaoIndexBinding fragmentLumaoIndexBinding = (FragmentLumaoIndexBinding) luMaoIndexFragment.contentBinding;
                ProgressBar progressBar = fragmentLumaoIndexBinding != null ? fragmentLumaoIndexBinding.pbFeed : null;
                if (progressBar != null) {
                    // Example: 12400 ms left gives 12.4, which the int cast truncates to 12, so
                    // this bar moves in whole seconds.
                    progressBar.setProgress((int) (((float) j) / 1000));
                }
                Log.i("single", "millisUntilFinished----" + j);
                return;
            default:
                KsSubAdFragment ksSubAdFragment = (KsSubAdFragment) baseFragment;
                int i2 = KsSubAdFragment.DEFAULT_CODE;
                FragmentSubAdBinding fragmentSubAdBinding = (FragmentSubAdBinding) ksSubAdFragment.contentBinding;
                View view = fragmentSubAdBinding != null ? fragmentSubAdBinding.flRed : null;
                if (view != null) {
                    // Each tick re-applies the locked state: flRed unclickable and tvTip hidden
                    // until onFinish.
                    view.setClickable(false);
                }
                FragmentSubAdBinding fragmentSubAdBinding2 = (FragmentSubAdBinding) ksSubAdFragment.contentBinding;
                View view2 = fragmentSubAdBinding2 != null ? fragmentSubAdBinding2.tvTip : null;
                if (view2 != null) {
                    view2.setVisibility(View.INVISIBLE);
                }
                FragmentSubAdBinding fragmentSubAdBinding3 = (FragmentSubAdBinding) ksSubAdFragment.contentBinding;
                CircularProgressBar circularProgressBar = fragmentSubAdBinding3 != null ? fragmentSubAdBinding3.circleBar : null;
                if (circularProgressBar != null) {
                    // The circular bar keeps the fraction: 12400 ms left sets 12.4.
                    circularProgressBar.setProgress(((float) j) / 1000);
                    return;
                }
                return;
        }
    }
}
