/*
 * Result and error consumer for recent-visitor requests: accept casts the incoming object by kind
 * and forwards it to onSuccess or onError, which push results into the view model's events and
 * LiveData. Load-more (kind 0) and refresh (kind 3) share the view model's page counter. Refresh
 * hands its list over with postValue, while load-more uses setValue.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.prinolix.heartbeat.common.net.BaseResp;
import com.prinolix.heartbeat.res.bean.AllInvitePageResInfo;
import com.prinolix.heartbeat.viewmodel.RecentVisitorsViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 最近访客
 */
public final class RecentVisitorsConsumer implements Consumer {
    public final int kind;
    public final RecentVisitorsViewModel viewModel;

    public RecentVisitorsConsumer(RecentVisitorsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Kinds 0 and 3 cast the detail to AllInvitePageResInfo, so a detail of another type throws
     * ClassCastException and a null detail throws NullPointerException.
     */
    public final void onSuccess(BaseResp resp) {
        switch (kind) {
            case 0:
                // Load-more always advances the page; refresh below advances it only when counts
                // is non-zero.
                viewModel.page++;
                viewModel.getLoadMoreEvent().setValue(((AllInvitePageResInfo) resp.getDetail()).getItems());
                return;
            // Kind 2 is the account-info request; its detail goes to accountList with no paging.
            case 2:
                ((MutableLiveData) viewModel.accountList.getValue()).setValue(resp.getDetail());
                return;
            default:
                // This fires before the count check, so a zero-count refresh raises the error
                // event twice, and a non-zero one raises it once before the toast.
                viewModel.getErrorEvent().setValue(null);
                // Example: from page n, counts 0 leaves page at n and posts nothing; counts 5
                // moves page to n+1 and posts the items.
                if (((AllInvitePageResInfo) resp.getDetail()).getCounts() == 0) {
                    viewModel.getErrorEvent().setValue(null);
                } else {
                    viewModel.getToastEvent().setValue(null);
                    viewModel.page++;
                    viewModel.getRefreshEvent().postValue(((AllInvitePageResInfo) resp.getDetail()).getItems());
                }
                return;
        }
    }

    @Override
    public final void accept(Object o) {
        // 0, 2 and 3 expect a BaseResp; 1 and 4 or more expect a Throwable. A kind 1 error clears
        // load-more; any other error finishes.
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
            case 3:
                onSuccess((BaseResp) o);
                return;
            default:
                onError((Throwable) o);
                return;
        }
    }

    /**
     * The Throwable is ignored; only the kind decides which event receives null.
     */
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
