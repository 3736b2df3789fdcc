package androidx.constraintlayout.core.state;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Merged lambdas (R8 class merging), told apart by id:
 * 7 = state listener of App's risk-SDK config (the plain SDK calls nothing on it);
 * 8 = RetrofitClient's HTTP log sink (logcat tag "OkHttp").
 */
public final class b_2 implements HttpLoggingInterceptor.Logger {
    public final int id;

    public b_2(int id) {
        this.id = id;
    }

    @Override
    public void log(String message) {
        if (id == 8) {
            Log.d("OkHttp", message);
        }
    }
}
