/*
 * Shared click handler for several screens that picks its action by kind and casts target and
 * payload to the types that action needs. Kind 0 feeds on LuMaoIndexFragment, 1 dials the customer
 * service number, 2 saves a nickname, 3 validates and submits a password change, 4 clears the
 * cache, 5 starts a withdrawal, and any other kind runs a Snackbar action. The argument order is
 * not uniform: kinds 2 and 3 take the binding as target and the activity as payload, while the
 * others take the owner first. Kinds 3 and 5 build an RxJava request from the activity's
 * MineViewModel and its MineRepository and pass results to MineConsumer and MineAction callbacks.
 */
package app.home.listener;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.prinolix.heartbeat.common.mvvm.view.BaseActivity;
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity;
import com.prinolix.heartbeat.home.databinding.FragmentLumaoIndexBinding;
import com.prinolix.heartbeat.home.view.fragment.LuMaoIndexFragment;
import com.prinolix.heartbeat.mine.databinding.ActivityCustomerServiceBinding;
import com.prinolix.heartbeat.mine.databinding.ActivityInputEditBinding;
import com.prinolix.heartbeat.mine.databinding.ActivityModifyPasswordBinding;
import com.prinolix.heartbeat.mine.databinding.ActivitySettingsBinding;
import com.prinolix.heartbeat.mine.databinding.ActivityWithdrawalBinding;
import com.prinolix.heartbeat.res.bean.UpdateRequest;
import com.prinolix.heartbeat.view.CustomerServiceActivity;
import com.prinolix.heartbeat.view.InputEditActivity;
import com.prinolix.heartbeat.view.ModifyPasswordActivity;
import com.prinolix.heartbeat.view.SettingsActivity;
import com.prinolix.heartbeat.view.activity.WithdrawalActivity;
import com.prinolix.heartbeat.viewmodel.MineViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.therouter.TheRouter;

import kotlin.text.StringsKt;

import util.ToastUtils;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.network.SchedulerTransformer;
import app.callbacks.RequestErrorLoggers;
import app.callbacks.MineAction;
import app.callbacks.MineConsumer;
import org.greenrobot.eventbus.EventBus;
import events.MessageEvent;
import repository.MineRepository;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 5 each have their own case, and any other value
     * is the Snackbar case.
     */
    public final int kind;
    /**
     * Usually the owning fragment or activity, but the view binding for kinds 2 and 3 and a
     * Snackbar for the default case.
     */
    public final Object target;
    /**
     * The counterpart of target: a binding, the activity for kinds 2 and 3, or a
     * View.OnClickListener for the default case.
     */
    public final Object payload;

    public MultiActionClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // Starts at 1 and is read only by kind 2, where it becomes 0 for an empty nickname.
        int i2 = 1;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                LuMaoIndexFragment luMaoIndexFragment = (LuMaoIndexFragment) obj2;
                FragmentLumaoIndexBinding fragmentLumaoIndexBinding = (FragmentLumaoIndexBinding) obj;
                int i3 = LuMaoIndexFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(luMaoIndexFragment, "this$0");
                // These checks throw NullPointerException on a null owner or binding before any
                // action runs; the other cases repeat them.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentLumaoIndexBinding, "$this_apply");
                // When LoginState.isLoggedIn() returns false, the click goes to the login route and nothing is fed.
                if (!app.common.LoginState.isLoggedIn()) {
                    TheRouter.build("/module_login/login").navigation(luMaoIndexFragment);
                    return;
                }
                // A count of 0 opens the reward dialog instead of feeding. With food left, feeding
                // is refused while canFeed is false.
                int i4 = luMaoIndexFragment.feedCount;
                if (i4 == 0) {
                    luMaoIndexFragment.showRewardDialog();
                    return;
                } else if (!luMaoIndexFragment.canFeed) {
                    ToastUtils.show("食物充足，请稍后再喂!");
                    return;
                } else {
                    // The count drops before the label is written, so with 3 left the label shows
                    // 2 after this click.
                    i4--;
                    luMaoIndexFragment.feedCount = i4;
                    FragmentLumaoIndexBinding fragmentLumaoIndexBinding2 = (FragmentLumaoIndexBinding) luMaoIndexFragment.contentBinding;
                    TextView textView = fragmentLumaoIndexBinding2 != null ? fragmentLumaoIndexBinding2.tvFeed : null;
                    if (textView != null) {
                        textView.setText("喂食（" + i4 + "）");
                    }
                    // Starting the countdown locks feeding only if that timer clears canFeed, as
                    // FeedCountdownTimer with kind 0 does on each tick and undoes on finish.
                    luMaoIndexFragment.countdownTimer.start();
                    // The Lottie view is reloaded only when Intrinsics.areEqual does not match currentAnimation
                    // against "cat_normal". The field ends as "cat_normal" either way.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(luMaoIndexFragment.currentAnimation, "cat_normal")) {
                        // The Lottie view comes from the payload binding, which was null-checked
                        // above, while the label used the fragment's nullable contentBinding.
                        LottieAnimationView lottieAnimationView = fragmentLumaoIndexBinding.hamAnimaImg;
                        lottieAnimationView.setAnimation("cat_normal.json");
                        lottieAnimationView.playAnimation();
                    }
                    luMaoIndexFragment.currentAnimation = "cat_normal";
                    return;
                }
            case 1:
                CustomerServiceActivity customerServiceActivity = (CustomerServiceActivity) obj2;
                ActivityCustomerServiceBinding activityCustomerServiceBinding = (ActivityCustomerServiceBinding) obj;
                int i5 = CustomerServiceActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerServiceActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityCustomerServiceBinding, "$this_apply");
                // The number is whatever text tvPhone currently shows; ACTION_DIAL only opens the
                // dialer with it filled in, and the user still places the call.
                String obj3 = activityCustomerServiceBinding.tvPhone.getText().toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj3, "phoneNum");
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + obj3));
                customerServiceActivity.startActivity(intent);
                return;
            case 2:
                ActivityInputEditBinding activityInputEditBinding = (ActivityInputEditBinding) obj2;
                BaseActivity baseActivity = (InputEditActivity) obj;
                int i6 = InputEditActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityInputEditBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                String obj4 = activityInputEditBinding.etNickname.getText().toString();
                // Only empty text is rejected; text made only of spaces passes and is sent
                // untrimmed.
                if (obj4.length() <= 0) {
                    i2 = 0;
                }
                if (i2 != 0) {
                    // The nickname is posted on the default EventBus as a MessageEvent with code
                    // 3000, and the activity closes right after.
                    EventBus.getDefault().post(new MessageEvent(3000, obj4));
                    baseActivity.finish();
                    return;
                }
                ToastUtils.show("请输入昵称");
                return;
            case 3:
                ActivityModifyPasswordBinding activityModifyPasswordBinding = (ActivityModifyPasswordBinding) obj2;
                BaseMvvmActivity baseMvvmActivity = (ModifyPasswordActivity) obj;
                int i7 = ModifyPasswordActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityModifyPasswordBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseMvvmActivity, "this$0");
                Editable text = activityModifyPasswordBinding.etOldPassword.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "etOldPassword.text");
                // The three fields are checked in screen order, so only the first empty one is
                // reported.
                if ((text.length() == 0 ? 1 : 0) != 0) {
                    ToastUtils.show("请输入原密码");
                    return;
                }
                Editable text2 = activityModifyPasswordBinding.etNewPassword.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text2, "etNewPassword.text");
                if ((text2.length() == 0 ? 1 : 0) != 0) {
                    ToastUtils.show("请输入新密码");
                    return;
                }
                Editable text3 = activityModifyPasswordBinding.etTwoNewPassword.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text3, "etTwoNewPassword.text");
                // The test is inverted here: a non-empty confirmation enters the block, and an
                // empty one falls through to the toast after it.
                if ((text3.length() == 0 ? 1 : 0) == 0) {
                    String obj5 = StringsKt.trim(activityModifyPasswordBinding.etNewPassword.getText()).toString();
                    String obj6 = StringsKt.trim(activityModifyPasswordBinding.etTwoNewPassword.getText()).toString();
                    // Emptiness was checked on raw text but equality uses trimmed text, so "abc "
                    // and "abc" count as matching.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(obj5, obj6)) {
                        ToastUtils.show("两次输入密码不一致");
                        return;
                    } else {
                        MineViewModel viewModel = (MineViewModel) baseMvvmActivity.getViewModel();
                        // Sends the trimmed old password and the trimmed confirmation, which at
                        // this point equals the trimmed new password.
                        UpdateRequest updateRequest = new UpdateRequest(StringsKt.trim(activityModifyPasswordBinding.etOldPassword.getText()).toString(), obj6);
                        MineRepository repository = (MineRepository) viewModel.model;
                        // SchedulerTransformer 0 and then 1 are composed onto the same observable,
                        // in that order.
                        Observable updateObservable = repository.getService().updatePassword(updateRequest).compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(updateObservable, "mService.updatePassword(….schedulersTransformer())");
                        // MineConsumer kind 0 runs on subscribe and kind 1 on success, MineAction
                        // kind 2 runs after success, error or disposal, and failures go to
                        // RequestErrorLoggers.onUpdatePasswordError; onClick returns without
                        // waiting for the request.
                        updateObservable.doOnSubscribe(new MineConsumer(viewModel, 0)).doFinally(new MineAction(viewModel, 2)).subscribe(new MineConsumer(viewModel, 1), RequestErrorLoggers.onUpdatePasswordError);
                        return;
                    }
                }
                ToastUtils.show("请再次输入新密码");
                return;
            case 4:
                SettingsActivity settingsActivity = (SettingsActivity) obj2;
                ActivitySettingsBinding activitySettingsBinding = (ActivitySettingsBinding) obj;
                int i8 = SettingsActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activitySettingsBinding, "$this_apply");
                // Deletes everything inside the cache directory, subdirectories with their files
                File cacheDir = settingsActivity.getCacheDir();
                // A null, missing or non-directory cache skips deletion, but the label below is
                // still reset.
                if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory()) {
                    File[] listFiles = cacheDir.listFiles();
                    // File.listFiles returns null on an I/O error, and this check turns that into
                    // a NullPointerException.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(listFiles, "directory.listFiles()");
                    int length = listFiles.length;
                    int i9 = 0;
                    while (i9 < length) {
                        File file = listFiles[i9];
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(file, "directory.listFiles()");
                        // Each child tree is removed, but the cache directory itself is kept.
                        kotlin.io.FilesKt.deleteRecursively(file);
                        i9++;
                    }
                }
                // The label gets a fixed zero text instead of a new measurement.
                activitySettingsBinding.tvCacheSize.setText("0.0Kb");
                return;
            case 5:
                WithdrawalActivity withdrawalActivity = (WithdrawalActivity) obj2;
                ActivityWithdrawalBinding activityWithdrawalBinding = (ActivityWithdrawalBinding) obj;
                int i10 = WithdrawalActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withdrawalActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityWithdrawalBinding, "$this_apply");
                // If no amount or no provider has been picked, the click does nothing and shows no
                // message.
                if (!TextUtils.isEmpty(withdrawalActivity.selectedAmount) && !TextUtils.isEmpty(withdrawalActivity.selectedProvider)) {
                    // The shown balance is multiplied by 100 before it is compared with the amount
                    if ((Double.parseDouble(activityWithdrawalBinding.accountAmountView.getText().toString()) * 100) >= Double.parseDouble(withdrawalActivity.selectedAmount)) {
                        // Reached when balance times 100 is at least the amount: for example, a
                        // shown balance of "1.50" gives 150.0, which covers "100" but not "200".
                        // Non-numeric text in either value throws NumberFormatException.
                        String str = withdrawalActivity.selectedAmount;
                        String str2 = withdrawalActivity.selectedProvider;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "amount");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "provider");
                        // TreeMap sorts its keys, so the JSON body and the parameters from
                        // getParams both list amount before provider.
                        TreeMap treeMap = new TreeMap();
                        treeMap.put("amount", str);
                        treeMap.put("provider", str2);
                        MineViewModel mineViewModel = (MineViewModel) withdrawalActivity.getViewModel();
                        MineRepository mineRepository = (MineRepository) mineViewModel.model;
                        mineRepository.getClass();
                        RequestBody.Companion companion = RequestBody.Companion;
                        String json = new Gson().toJson(treeMap);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(hashMap)");
                        // The same map is sent twice: once as parameters built by getParams and
                        // once as this JSON body.
                        RequestBody create = companion.create(json, MediaType.Companion.get("application/json"));
                        Observable observable = mineRepository.getService().withdrawalInitiate(mineRepository.getParams(treeMap), create).compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "mService.withdrawalIniti….schedulersTransformer())");
                        // MineConsumer kind 4 runs on subscribe and kind 5 on success, MineAction
                        // kind 1 runs after termination or disposal, and errors go to
                        // RequestErrorLoggers.onWithdrawalError.
                        observable.doOnSubscribe(new MineConsumer(mineViewModel, 4)).doFinally(new MineAction(mineViewModel, 1)).subscribe(new MineConsumer(mineViewModel, 5), RequestErrorLoggers.onWithdrawalError);
                        return;
                    }
                    ToastUtils.show("提现发起失败，余额不足");
                    return;
                }
                return;
            default:
                // Any other kind expects a Snackbar as target and a click listener as payload:
                // the Snackbar's action runs the listener with the clicked view, then dismisses it.
                ((View.OnClickListener) obj).onClick(view);
                ((Snackbar) obj2).dismiss();
                return;
        }
    }
}
