/*
 * Runs one of two login actions, chosen by mode, from the login screen's views. The account path
 * checks the username, password and agreement box in turn, hashes the password with SHA-256 and
 * sends a sorted map as a JSON body through the repository's login service. The view model's
 * consumers and action handle subscription, success, error and completion of that request. The
 * other path only issues an authorization request through the app-wide API object and does not
 * call the login service itself.
 */
package app.login.ui;

import android.view.View;

import app.network.SchedulerTransformer;

import kotlin.jvm.internal.Intrinsics;
import com.prinolix.heartbeat.common.App;
import com.prinolix.heartbeat.login.databinding.ActivityLoginBinding;
import com.prinolix.heartbeat.login.view.activity.LoginActivity;
import com.prinolix.heartbeat.login.viewmodel.LoginViewModel;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.rxjava3.core.Observable;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.TreeMap;

import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import repository.LoginRepository;

import service.LoginAction;
import service.LoginConsumer;
import service.LoginService;

import util.ToastUtils;

/**
 * Both modes refuse to go on until the agreement box binding.cbAgreement is checked.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int mode;

    public LoginClickListener(ActivityLoginBinding activityLoginBinding, LoginActivity loginActivity, int mode) {
        this.mode = mode;
        this.binding = activityLoginBinding;
        this.activity = loginActivity;
    }

    public final ActivityLoginBinding binding;
    public final LoginActivity activity;

    @Override
    public final void onClick(View v) {
        ActivityLoginBinding binding = this.binding;
        LoginActivity activity = this.activity;
        // Mode 0 is the account login, any other mode the WeChat login.
        switch (this.mode) {
            case 0:
                int i = LoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String username = binding.userNameView.getText().toString();
                String passwd = binding.passwordView.getText().toString();
                String message;
                // Only the first failing check, in the order username, password, agreement, sets
                // the toast text, and nothing is sent then.
                if (username.length() == 0) {
                    message = "请输入手机号";
                } else if (passwd.length() == 0) {
                    message = "请输入密码";
                } else {
                    // An unchecked box falls through to the agreement toast below instead of
                    // sending.
                    if (binding.cbAgreement.isChecked()) {
                        LoginViewModel loginViewModel = (LoginViewModel) activity.getViewModel();
                        // TreeMap sorts its keys, so Gson writes them in the order agreement,
                        // passport, password, type, whatever order they were put in.
                        TreeMap map = new TreeMap();
                        map.put("type", "account");
                        map.put("passport", username);

                        MessageDigest messageDigest;
                        try {
                            // SHA-256 is required on every Java platform, so the catch should not
                            // run; if it does, sneakyThrow rethrows the checked exception as is.
                            messageDigest = MessageDigest.getInstance("SHA-256");
                        } catch (NoSuchAlgorithmException e) {
                            throw sneakyThrow(e);
                        }
                        Charset charset = Charsets.UTF_8;
                        // The hash is taken over the UTF-8 bytes. Changing
                        // the charset changes the hash of non-ASCII passwords.
                        byte[] bytes = passwd.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                        byte[] result = messageDigest.digest(bytes);
                        Intrinsics.checkNotNullExpressionValue(result, "result");
                        StringBuilder hexString = new StringBuilder();
                        int length = result.length;
                        int i2 = 0;
                        // Each byte is masked with 255 to read it as 0 to 255 and padded to two
                        // hex digits: byte -1 gives "ff", byte 10 gives "a", padded to "0a", so
                        // the 32-byte digest always yields 64 lowercase characters.
                        while (i2 < length) {
                            byte b = result[i2];
                            String hexOfDigest = Integer.toHexString(b & 255);
                            if (hexOfDigest.length() == 1) {
                                hexString.append("0");
                            }
                            hexString.append(hexOfDigest);
                            i2++;
                        }
                        String sb = hexString.toString();
                        Intrinsics.checkNotNullExpressionValue(sb, "with(StringBuilder()) {\n…    this.toString()\n    }");
                        // Only the hex digest enters the map; the plain password is never sent.
                        map.put("password", sb);
                        map.put("agreement", "agree");
                        LoginRepository loginRepository = (LoginRepository) loginViewModel.model;
                        loginRepository.getClass();
                        RequestBody.Companion companion = RequestBody.Companion;
                        Gson gson = new Gson();
                        String json = gson.toJson(map);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(hashMap)");
                        MediaType mediaType = MediaType.Companion.get("application/json");
                        // The JSON text becomes the request body with content type
                        // application/json.
                        RequestBody body = companion.create(json, mediaType);
                        LoginService server = (LoginService) loginRepository.service.getValue();
                        TreeMap paramsMap = loginRepository.getParams(map);
                        // The same map is sent twice: through getParams as login's first argument,
                        // and as the JSON body.
                        Observable compose = server.login(paramsMap, body).compose(new SchedulerTransformer(0)).compose(new SchedulerTransformer(1));
                        Intrinsics.checkNotNullExpressionValue(compose, "mService.login(getParams….schedulersTransformer())");
                        // doOnSubscribe and doFinally bracket the request with view-model
                        // callbacks, and subscribe sends a result to consumer mode 1 and an error
                        // to mode 2.
                        compose.doOnSubscribe(new LoginConsumer(loginViewModel, 0))
                                .doFinally(new LoginAction(loginViewModel, 0)).subscribe(new LoginConsumer(loginViewModel, 1), new LoginConsumer(loginViewModel, 2));
                        return;
                    }
                    message = "请同意服务协议和隐私政策";
                }
                // Reached only after a failed check, showing the message it chose.
                ToastUtils.show(message);
                return;
            default:
                int i3 = LoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This path checks only the agreement box and reads no input fields.
                if (!binding.cbAgreement.isChecked()) {
                    ToastUtils.show("请同意服务协议和隐私政策");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                // sendReq returns without the user's answer, and this method does nothing after
                // it.
                App.instance.getWxApi().sendReq(req);
                return;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so any Throwable passes through; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
