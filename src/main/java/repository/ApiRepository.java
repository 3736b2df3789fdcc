/*
 * Keeps the application and a deferred Retrofit service for subclasses; no service is built until
 * service.getValue() is first called.
 */
package repository;

import android.app.Application;

import app.network.ApiService;
import app.network.RetrofitClient;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Root of every model/repository: the application and the lazily created Retrofit service of its
 * module (ApiService or a sub-interface), made from the shared RetrofitClient on first use.
 */
public class ApiRepository {

    public final Application application;
    /** The module's Retrofit service. */
    public final Lazy service;

    public ApiRepository(Application application, Class<? extends ApiService> api) {
        this.application = application;
        // Kotlin's lazy runs in synchronized mode by default, so create runs once even when
        // several threads read the service first at the same time.
        this.service = LazyKt.lazy(() -> RetrofitClient.clientHolder.getInstance().create(api));
    }
}
