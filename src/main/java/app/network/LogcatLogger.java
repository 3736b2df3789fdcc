/*
 * One Logger class serves several roles chosen by id; log routes each message by id to a fixed tag
 * and level.
 */
package app.network;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Lambdas told apart by id:
 * 7 = state listener of App's risk-SDK config: the tracker's state messages go to logcat
 *     (tag "TuringFdJava");
 * 8 = RetrofitClient's HTTP log sink (logcat tag "OkHttp");
 * 9 = app.media.MediaScanner's listener, which it only null-checks (it logs nothing).
 */
public final class LogcatLogger implements HttpLoggingInterceptor.Logger {
    public final int id;

    public LogcatLogger(int id) {
        this.id = id;
    }

    @Override
    public void log(String message) {
        // Any id other than 7 or 8, including 9, drops the message.
        if (id == 8) {
            Log.d("OkHttp", message);
        } else if (id == 7) {
            Log.i("TuringFdJava", message);
        }
    }
}
