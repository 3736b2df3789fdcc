/*
 * Feeds MyConcernedViewModel's list events from a request whose detail is a plain collection. Kind
 * 0 is a load-more success, 2 a refresh success, 1 a load-more failure and any other value a
 * refresh failure, and accept casts its argument to match. Unlike the paged consumers, no page
 * counter is kept here.
 */
package app.callbacks;

import com.prinolix.heartbeat.common.net.BaseResp;
import com.prinolix.heartbeat.viewmodel.MyConcernedViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;

/**
 * MyConcerned Consumer
 */
public final class MyConcernedConsumer implements Consumer {
    public final int kind;
    public final MyConcernedViewModel viewModel;

    public MyConcernedConsumer(MyConcernedViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final void onSuccess(BaseResp resp) {
        switch (kind) {
            case 0:
                // The detail is passed on whole, with no null or empty check.
                viewModel.getLoadMoreEvent().setValue(resp.getDetail());
                return;
            default:
                {
                    // Set before the check, so an empty result sets it twice, and a non-empty one
                    // still sets it once before the toast.
                    viewModel.getErrorEvent().setValue(null);
                    Collection detail = (Collection) resp.getDetail();
                    // Null and an empty collection both take the error branch; a detail that is
                    // not a Collection makes the cast above throw.
                    if (detail == null || detail.isEmpty()) {
                        viewModel.getErrorEvent().setValue(null);
                    } else {
                        viewModel.getToastEvent().setValue(null);
                        viewModel.getRefreshEvent().postValue(resp.getDetail());
                    }
                    return;
                }
        }
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                onSuccess((BaseResp) o);
                return;
            case 1:
                onError((Throwable) o);
                return;
            case 2:
                onSuccess((BaseResp) o);
                return;
            default:
                onError((Throwable) o);
                return;
        }
    }

    public final void onError(Throwable e) {
        switch (kind) {
            case 1:
                viewModel.getLoadMoreEvent().setValue(null);
                return;
            default:
                viewModel.getFinishEvent().setValue(null);
                return;
        }
    }
}
