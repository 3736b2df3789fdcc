/*
 * Reads and clears the login state in MMKV's default instance. Logged in means a non-empty token
 * under TOKEN_KEY, and logging out removes both the token and the user id.
 */
package app.common;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

/**
 * The login state kept in the app's key-value store: the login token and the user id.
 */
public final class LoginState {
    /** The key under which the login token is stored (the login flow writes it). */
    public static final String TOKEN_KEY = "token";
    /** The key of the logged-in user's id (MyThumbsUpViewModel reads it under this name). */
    public static final String USER_ID_KEY = "key_user_id";

    private LoginState() {
    }

    /** Whether a user is logged in: a login token is stored. */
    public static boolean isLoggedIn() {
        // A null or empty token counts as logged out; the stored user id plays no part in the
        // check.
        return !TextUtils.isEmpty(MMKV.defaultMMKV().getString(TOKEN_KEY, null));
    }

    /** Logs out: the stored token and user id are removed. */
    public static void logOut() {
        // Both removals go through one editor, so they are applied together; a key that is already
        // absent stays absent.
        MMKV.defaultMMKV().edit().remove(TOKEN_KEY).remove(USER_ID_KEY).apply();
    }
}
