package service;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.c;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinolix.heartbeat.common.net.BaseResp;
import com.prinolix.heartbeat.login.viewmodel.LoginViewModel;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Callbacks of the account login request: mode 0 on subscribe (shows loading), mode 1 the reply
 * (stores the token, hands the reply to the login state and closes the screen), mode 2 the error
 * (already shown to the user by ErrorHandler; only logged here).
 */
public final class LoginConsumer implements Consumer<Object> {
    public final LoginViewModel viewModel;
    public final int mode;

    public LoginConsumer(LoginViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public void accept(Object o) {
        switch (mode) {
            case 0:
                onSubscribe((Disposable) o);
                return;
            case 1:
                onSuccess((BaseResp) o);
                return;
            default:
                Log.w("Login", "login failed", (Throwable) o);
                return;
        }
    }

    private void onSubscribe(Disposable disposable) {
        viewModel.accept(disposable);
        viewModel.getLoadingEvent().setValue(null);
    }

    @SuppressWarnings("unchecked")
    private void onSuccess(BaseResp resp) {
        Object detail = resp.getDetail();
        String token = readToken(detail);
        if (TextUtils.isEmpty(token)) {
            // A reply without a token is no login.
            return;
        }
        MMKV.defaultMMKV().edit().putString(c.TOKEN_KEY, token).apply();
        ((MutableLiveData<Object>) viewModel.repository.getValue()).setValue(detail);
        // The login screen closes once the user is logged in.
        viewModel.getNavigateEvent().setValue(null);
    }

    /** The token of a login reply: its "token" field, or "access_token"/"accessToken". */
    private static String readToken(Object detail) {
        if (detail == null) {
            return null;
        }
        JsonElement tree = new Gson().toJsonTree(detail);
        if (tree.isJsonPrimitive()) {
            return tree.getAsString();
        }
        if (!tree.isJsonObject()) {
            return null;
        }
        JsonObject object = tree.getAsJsonObject();
        for (String key : new String[]{"token", "access_token", "accessToken"}) {
            JsonElement value = object.get(key);
            if (value != null && value.isJsonPrimitive()) {
                return value.getAsString();
            }
        }
        return null;
    }
}
