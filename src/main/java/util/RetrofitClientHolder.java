/*
 * Lazily creates one RetrofitClient, stores it in RetrofitClient.instance and returns it, using
 * double-checked locking on the RetrofitClient class.
 */
package util;

import app.network.RetrofitClient;

/**
 * Holder of the shared RetrofitClient (RetrofitClient.clientHolder): creates it on first use and
 * hands the same client to every model afterwards.
 */
public final class RetrofitClientHolder {

    public final RetrofitClient getInstance() {
        RetrofitClient client = RetrofitClient.instance;
        if (client == null) {
            synchronized (RetrofitClient.class) {
                // The field is read again under the lock because another thread may have created
                // the client after the first unsynchronized check.
                client = RetrofitClient.instance;
                if (client == null) {
                    client = new RetrofitClient();
                    RetrofitClient.instance = client;
                }
            }
        }
        return client;
    }
}
