/*
 * Handles the stages of the welfare config call by mode: the subscription goes to the view model
 * along with a loading event, the reply's detail is published as it is, and any error becomes a
 * WelfareReward in dialogContent.
 */
package service;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.prinolix.heartbeat.common.net.BaseResp;
import com.prinolix.heartbeat.res.bean.WelfareReward;
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Callbacks of the welfare config request: mode 0 on subscribe (shows loading), mode 1 the reply
 * (the section list goes to configData), mode 2 the error (a dialog text goes to dialogContent; its
 * agree loads again).
 */
public final class WelfareConsumer implements Consumer<Object> {
    public final WelfareViewModel viewModel;
    public final int mode;

    public WelfareConsumer(WelfareViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object o) {
        switch (mode) {
            case 0:
                viewModel.accept((Disposable) o);
                viewModel.getLoadingEvent().setValue(null);
                return;
            case 1:
                ((MutableLiveData<Object>) viewModel.configData.getValue()).setValue(((BaseResp) o).getDetail());
                return;
            default:
                // An error with a null or empty message falls back to the fixed retry text, so the
                // dialog never shows a blank message.
                String message = ((Throwable) o).getMessage();
                ((MutableLiveData<Object>) viewModel.dialogContent.getValue()).setValue(
                        new WelfareReward("加载失败", TextUtils.isEmpty(message) ? "请稍后重试" : message));
                return;
        }
    }
}
