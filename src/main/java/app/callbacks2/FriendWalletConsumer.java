package app.callbacks2;

import androidx.lifecycle.MutableLiveData;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel;
import com.prinolix.heartbeat.common.net.BaseResp;
import com.prinolix.heartbeat.res.bean.AllInvitePageResInfo;
import com.prinolix.heartbeat.viewmodel.FriendViewModel;
import com.prinolix.heartbeat.viewmodel.WalletPersonViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/**
 * Handles FriendViewModel and WalletPersonViewModel results.
 */
public final class FriendWalletConsumer implements Consumer {
    public final int kind;
    public final BaseRefreshViewModel viewModel;

    /**
     * Kinds 0 and 1 cast viewModel to FriendViewModel, and 2 or more to WalletPersonViewModel, so
     * the pair passed in must match or the cast throws.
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
                    // The error event always fires here; with zero counts it fires a second time,
                    // otherwise the toast event follows.
                    friendViewModel.getErrorEvent().setValue(null);
                    (((AllInvitePageResInfo) resp.getDetail()).getCounts() == 0 ? friendViewModel.getErrorEvent() : friendViewModel.getToastEvent()).setValue(null);
                    return;
                }
            default:
                ((MutableLiveData) ((WalletPersonViewModel) viewModel).lazyList.getValue()).setValue(resp.getDetail());
                return;
        }
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                onSuccess((BaseResp) o);
                return;
            // The incoming Throwable is never read, so every failure gets the same list; postValue
            // lets this run off the main thread.
            case 1:
                {
                    // On failure, fill the list with six placeholder entries
                    ArrayList texList = new ArrayList<>();
                    FriendViewModel friendViewModel = (FriendViewModel) viewModel;
                    friendViewModel.getToastEvent().setValue(null);
                    texList.add("22");
                    texList.add("22");
                    texList.add("22");
                    texList.add("22");
                    texList.add("22");
                    texList.add("22");
                    friendViewModel.getRefreshEvent().postValue(texList);
                    return;
                }
            default:
                onSuccess((BaseResp) o);
                return;
        }
    }
}
