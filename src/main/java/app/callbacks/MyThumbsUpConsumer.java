/*
 * Feeds MyThumbsUpViewModel from two requests: a paged invite list and a separate invite-info
 * request. In accept, kinds 0, 2 and 3 take a BaseResp and the rest take a Throwable. onSuccess
 * treats 0 as a load-more page, 2 as invite counts and 3 as a refresh. onError clears load-more
 * for kind 1 and fires finish for every other kind. List pages advance the shared viewModel.page
 * counter.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.prinolix.heartbeat.common.net.BaseResp;
import com.prinolix.heartbeat.res.bean.AllInvitePageResInfo;
import com.prinolix.heartbeat.viewmodel.MyThumbsUpViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * MyLikes Consumer
 */
public final class MyThumbsUpConsumer implements Consumer {
    public final int kind;
    public final MyThumbsUpViewModel viewModel;

    public MyThumbsUpConsumer(MyThumbsUpViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final void onSuccess(BaseResp resp) {
        switch (kind) {
            case 0:
                // page moves on only when a page is delivered; failures leave it alone.
                viewModel.page++;
                viewModel.getLoadMoreEvent().setValue(((AllInvitePageResInfo) resp.getDetail()).getItems());
                return;
            // Kind 2 is the separate invite-info request; its detail goes to inviteCounts, not the
            // paging events.
            case 2:
                storeInviteCounts(resp);
                return;
            default:
                viewModel.getErrorEvent().setValue(null);
                // A count of 0 means an empty list: the error event, already set just above, is
                // set again and page stays put. Otherwise the toast fires, page goes up by one and
                // the items are posted.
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
     * Kinds above 3, and negative kinds, also land on default and fire the finish event.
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

    private void storeInviteCounts(BaseResp resp) {
        ((MutableLiveData) viewModel.inviteCounts.getValue()).setValue(resp.getDetail());
    }
}
