/*
 * Loads ServiceLoader implementations through this class's class loader and caches the resulting
 * list per requested type in a concurrent map. Later calls return the same list instance until
 * clearCache empties the map. loadSingleService builds on loadServices and requires exactly one
 * implementation.
 */
package com.solveren.common.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Provides static utilities to assist with {@link ServiceLoader} use, primarily around implementation caching.
 */
public class ServiceLoaderUtils {

    private static final Map<Class<?>, List<?>> LOADER_CACHE = new ConcurrentHashMap<>();

    /**
     * After clearing, the next lookup for each type instantiates its providers again.
     */
    public static void clearCache() {
        LOADER_CACHE.clear();
    }

    public static <E> List<E> loadServices(Class<E> type) {
        List<E> cached = (List<E>) LOADER_CACHE.get(type);
        if (cached != null) {
            return cached;
        }

        List<E> foundServices = new ArrayList<>();

        ServiceLoader<E> loader = ServiceLoader.load(type, ServiceLoaderUtils.class.getClassLoader());
        // Null entries from the loader are skipped, so the list holds only real instances.
        for (E item : loader) {
            if (item != null) {
                foundServices.add(item);
            }
        }

        // An empty result is cached too, so a type with no providers is not scanned again.
        LOADER_CACHE.put(type, foundServices);

        return foundServices;
    }

    public static <E> E loadSingleService(Class<E> type) {
        List<E> services = loadServices(type);
        // Zero implementations, or two or more, both throw IllegalStateException reporting the
        // count.
        if (services.size() == 1) {
            return services.get(0);
        }

        throw new IllegalStateException("Requested single implementation of " + type + " but got " +
                services.size() + " implementations.");
    }
}
