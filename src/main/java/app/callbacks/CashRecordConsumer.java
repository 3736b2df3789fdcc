/*
 * Turns the results of a paged record request into events on CashRecordViewModel, with kind fixing
 * each instance's role: 0 handles a load-more success, 2 a refresh success, 1 a load-more failure,
 * and any other value a refresh failure. accept casts its argument to BaseResp or Throwable
 * according to that kind, so each instance must be wired to the matching callback or the cast
 * throws. Only successful pages advance the shared viewModel.page counter.
 */
package app.callbacks;

import com.prinolix.heartbeat.common.net.BaseResp;
import com.prinolix.heartbeat.res.bean.BaseResultList;
import com.prinolix.heartbeat.viewmodel.CashRecordViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 出账记录
 */
public final class CashRecordConsumer implements Consumer {
    public final int kind;
    public final CashRecordViewModel viewModel;

    public CashRecordConsumer(CashRecordViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final void onSuccess(BaseResp resp) {
        switch (kind) {
            case 0:
                viewModel.page++;
                viewModel.getLoadMoreEvent().setValue(((BaseResultList) resp.getDetail()).getList());
                return;
            default:
                // A total of 0 fires the error event instead of a list and leaves page unchanged.
                // Any other total shows the toast, moves page on by one and posts the list.
                if (((BaseResultList) resp.getDetail()).getTotal() == 0) {
                    viewModel.getErrorEvent().setValue(null);
                } else {
                    viewModel.getToastEvent().setValue(null);
                    viewModel.page++;
                    viewModel.getRefreshEvent().postValue(((BaseResultList) resp.getDetail()).getList());
                }
                return;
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
