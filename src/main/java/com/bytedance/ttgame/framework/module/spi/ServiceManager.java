/*
 * Loads service implementations through java.util.ServiceLoader and caches one instance per
 * service interface, in a map shared by every caller of the single instance.
 */
package com.bytedance.ttgame.framework.module.spi;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds a service's implementation through META-INF/services once, and hands back that instance.
 */
public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static ServiceManager get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> service) {
        // computeIfAbsent stores nothing when the lookup yields null, so a service with no
        // implementation is searched again on every call; when there are several, the first one
        // found wins.
        return (T) services.computeIfAbsent(service, cls -> {
            Iterator<?> found = ServiceLoader.load(cls, cls.getClassLoader()).iterator();
            return found.hasNext() ? found.next() : null;
        });
    }
}
