/*
 * One RxJava Consumer type that serves several steps of BaseViewModel's requests, chosen by mode.
 */
package callbacks;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel;
import com.prinolix.heartbeat.common.net.BaseResp;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumers of BaseViewModel's requests. Modes 0 and 2 run on subscribe of the user-info and the
 * account request (the view model keeps the subscription, loading is shown); mode 1 puts the user
 * info (UserResult) into userLiveData, mode 3 the account list (List of AccountResult) into
 * loginLiveData.
 */
public final class ViewModelCallback implements Consumer {

    public final BaseViewModel viewModel;
    public final int mode;

    public ViewModelCallback(BaseViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 1:
                // The value must be a BaseResp, or the cast throws ClassCastException; its detail
                // goes into the live data unchanged.
                viewModel.getUserLiveData().setValue(((BaseResp) o).getDetail());
                return;
            case 3:
                viewModel.getLoginLiveData().setValue(((BaseResp) o).getDetail());
                return;
            default:
                // Every mode other than 1 and 3 lands here, so the value must be a Disposable. It
                // is handed to the view model, and then the loading event fires with null.
                viewModel.accept((Disposable) o);
                viewModel.getLoadingEvent().setValue(null);
                return;
        }
    }
}
