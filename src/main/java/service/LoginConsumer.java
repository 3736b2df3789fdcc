/*
 * Handles the three stages of the account login call, chosen by mode. On subscribe, the disposable
 * goes to viewModel.accept and a loading event is posted. A reply is searched for a token and a
 * user id, which are stored in MMKV and then published. An error is only logged. readField turns
 * whatever detail Gson produced into a JSON tree, so maps, beans and plain strings are read the
 * same way.
 */
package service;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.common.LoginState;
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
        // Names are tried in order, so a reply holding both token and accessToken uses token.
        String token = readField(detail, "token", "access_token", "accessToken");
        if (TextUtils.isEmpty(token)) {
            // A reply without a token is no login.
            return;
        }
        // LoginState.isLoggedIn() reads the token; LoginState.logOut() removes both on logout.
        MMKV.defaultMMKV().edit().putString(LoginState.TOKEN_KEY, token)
                .putString(LoginState.USER_ID_KEY, readField(detail, "userId", "id")).apply();
        ((MutableLiveData<Object>) viewModel.loginReply.getValue()).setValue(detail);
        // The login screen closes once the user is logged in.
        viewModel.getNavigateEvent().setValue(null);
    }

    /**
     * A field of a login reply, under the first of the given names it has: the token under "token",
     * "access_token" or "accessToken", the user id under "userId" or "id". A reply that is a bare
     * text is the token itself. Whole numbers are read without Gson's ".0".
     */
    private static String readField(Object detail, String... names) {
        if (detail == null) {
            return null;
        }
        JsonElement tree = new Gson().toJsonTree(detail);
        if (tree.isJsonPrimitive()) {
            // A bare value counts only when the first requested name equals LoginState.TOKEN_KEY;
            // any other lookup on it gives null.
            return LoginState.TOKEN_KEY.equals(names[0]) ? tree.getAsString() : null;
        }
        if (!tree.isJsonObject()) {
            // Arrays and JSON null give null.
            return null;
        }
        JsonObject object = tree.getAsJsonObject();
        for (String key : names) {
            JsonElement value = object.get(key);
            // A name whose value is null, an object or an array is skipped, and the next name is
            // tried.
            if (value != null && value.isJsonPrimitive()) {
                if (value.getAsJsonPrimitive().isNumber()) {
                    // A map parsed by Gson holds 12345 as the double 12345.0; stripping zeros and
                    // printing plainly gives 12345, and 100.0 gives 100 rather than 1E+2.
                    return value.getAsBigDecimal().stripTrailingZeros().toPlainString();
                }
                return value.getAsString();
            }
        }
        // None of the names held a primitive value.
        return null;
    }
}
