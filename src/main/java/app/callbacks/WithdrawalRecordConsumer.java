/*
 * Maps the results of a paged withdrawal-record request onto WithdrawalRecordViewModel events.
 * Kind picks the role: 0 load-more success, 2 refresh success, 1 load-more failure, any other
 * value refresh failure. accept casts to BaseResp or Throwable to match, and onSuccess hands kind
 * 0 to loadMore and the rest to refresh. Both success paths move the shared page counter on by
 * one.
 */
package app.callbacks;

import com.prinolix.heartbeat.common.net.BaseResp;
import com.prinolix.heartbeat.res.bean.BaseResultList;
import com.prinolix.heartbeat.viewmodel.WithdrawalRecordViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 提现记录
 */
public final class WithdrawalRecordConsumer implements Consumer {
    public final int kind;
    public final WithdrawalRecordViewModel viewModel;

    public WithdrawalRecordConsumer(WithdrawalRecordViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final void onSuccess(BaseResp resp) {
        switch (kind) {
            case 0:
                loadMore(resp);
                return;
            default:
                refresh(resp);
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

    // 刷新
    private void refresh(BaseResp resp) {
        // Fired before the total check, so a total of 0 fires it twice.
        viewModel.getErrorEvent().setValue(null);
        // For example, a total of 0 leaves page as it is, while a total of 25 shows the toast,
        // adds one to page and posts the list.
        if (((BaseResultList) resp.getDetail()).getTotal() == 0) {
            viewModel.getErrorEvent().setValue(null);
        } else {
            viewModel.getToastEvent().setValue(null);
            viewModel.page++;
            viewModel.getRefreshEvent().postValue(((BaseResultList) resp.getDetail()).getList());
        }
    }

    // 使用LoadMore
    private void loadMore(BaseResp resp) {
        // There is no emptiness check here, so an empty list still advances page.
        viewModel.page++;
        viewModel.getLoadMoreEvent().setValue(((BaseResultList) resp.getDetail()).getList());
    }
}
