package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel;
import com.prinolix.heartbeat.common.net.BaseResp;
import com.prinolix.heartbeat.res.bean.AllInvitePageResInfo;
import com.prinolix.heartbeat.viewmodel.FriendViewModel;
import com.prinolix.heartbeat.viewmodel.WalletPersonViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Handles FriendViewModel and WalletPersonViewModel results.
 */
public final class FriendWalletConsumer implements Consumer {
    public final int kind;
    public final BaseRefreshViewModel viewModel;

    /**
     * Kinds 0, 1 and 3 cast viewModel to FriendViewModel, and 2 (or more than 3) to
     * WalletPersonViewModel, so the pair passed in must match or the cast throws.
     */
    public FriendWalletConsumer(BaseRefreshViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final void onSuccess(BaseResp resp) {
        switch (kind) {
            case 0:
                {
                    BaseViewModel friendViewModel = (FriendViewModel) viewModel;
                    // Zero counts fire the error event (the empty page); otherwise the toast event
                    // and the list follow.
                    (((AllInvitePageResInfo) resp.getDetail()).getCounts() == 0 ? friendViewModel.getErrorEvent() : friendViewModel.getToastEvent()).setValue(null);
                    if (((AllInvitePageResInfo) resp.getDetail()).getCounts() != 0) {
                        ((FriendViewModel) viewModel).getRefreshEvent().postValue(((AllInvitePageResInfo) resp.getDetail()).getItems());
                    }
                    return;
                }
            case 3:
                // The invite counters (get-invite) for the header.
                ((MutableLiveData) ((FriendViewModel) viewModel).inviteCounts.getValue()).setValue(resp.getDetail());
                return;
            default:
                ((MutableLiveData) ((WalletPersonViewModel) viewModel).accountList.getValue()).setValue(resp.getDetail());
                return;
        }
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                onSuccess((BaseResp) o);
                return;
            // The incoming Throwable is never read: every failure of the list shows the state page.
            case 1:
                ((FriendViewModel) viewModel).getFinishEvent().setValue(null);
                return;
            default:
                onSuccess((BaseResp) o);
                return;
        }
    }
}
