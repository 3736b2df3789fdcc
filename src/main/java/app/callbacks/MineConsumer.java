/*
 * Handles the stages of MineViewModel requests, with kind fixing both the argument type and the
 * reaction. Kinds 0, 2 and 4 act as subscribe hooks that cast to Disposable and fire the loading
 * event. Kinds 1, 3 and any other value cast to BaseResp and store the response in a
 * MutableLiveData, which the matching viewModel field holds as its value.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.prinolix.heartbeat.common.net.BaseResp;
import com.prinolix.heartbeat.viewmodel.MineViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import util.ToastUtils;

/**
 * Subscription and result handling for MineViewModel requests.
 */
public final class MineConsumer implements Consumer {

    /**
     * Set once at construction and never changed, so one instance serves one stage of one request.
     */
    public final int kind;
    public final MineViewModel viewModel;

    public MineConsumer(MineViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Kind 1 stores the password-change result, kind 3 the withdrawal config, and every other kind,
     * including 5 and above, marks the withdrawal done.
     */
    public final void onSuccess(BaseResp resp) {
        switch (kind) {
            case 1:
                ((MutableLiveData) viewModel.passwordResult.getValue()).setValue(resp.getDetail());
                return;
            case 3:
                onWithdrawalConfig(resp);
                return;
            default:
                onWithdrawalDone(resp);
                return;
        }
    }

    @Override
    public final void accept(Object o) {
        // Negative kinds also reach default, so they are treated as results, not as subscribe
        // hooks.
        switch (kind) {
            case 0:
                onSubscribe((Disposable) o);
                return;
            case 1:
                onSuccess((BaseResp) o);
                return;
            case 2:
                onSubscribe((Disposable) o);
                return;
            case 3:
                onSuccess((BaseResp) o);
                return;
            case 4:
                onSubscribe((Disposable) o);
                return;
            default:
                onSuccess((BaseResp) o);
                return;
        }
    }

    public final void onSubscribe(Disposable disposable) {
        // The three branches are alike; the Disposable is never read or kept.
        switch (kind) {
            case 0:
                viewModel.getLoadingEvent().setValue(null);
                return;
            case 2:
                viewModel.getLoadingEvent().setValue(null);
                return;
            default:
                viewModel.getLoadingEvent().setValue(null);
                return;
        }
    }

    /**
     * Stores Boolean.TRUE rather than the detail, and shows the response's message text to the
     * user.
     */
    private void onWithdrawalDone(BaseResp resp) {
        ((MutableLiveData) viewModel.withdrawalDone.getValue()).setValue(Boolean.TRUE);
        ToastUtils.show(resp.getMessage());
    }

    private void onWithdrawalConfig(BaseResp resp) {
        ((MutableLiveData) viewModel.withdrawalConfig.getValue()).setValue(resp.getDetail());
    }
}
