// Stand-in for the Kuaishou ad SDK (com.kwad.sdk internals), which no registry serves.
package com.kwad.sdk.service;

import com.kwad.sdk.service.kwai.KwaiService;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's service registry: get(type) answers the service registered for that type.
 */
public final class ServiceProvider {
    private ServiceProvider() {
    }

    public enum ServiceProviderDelegate {
        INSTANCE;

        private final Map<Class<?>, Object> services = new HashMap<>();

        ServiceProviderDelegate() {
            services.put(KwaiService.class, new KwaiService());
        }

        public <T> T get(Class<T> type) {
            return type.cast(services.get(type));
        }
    }
}
