/*
 * Registry and locator over two maps: register keeps a pending factory, and the first locate
 * removes it, runs it and caches the instance, so later lookups share that one instance.
 */
package com.solveren.services

@Incubating
internal class ServiceRegistryImpl : ServiceRegistryLocator {
    private val services: MutableMap<ServiceLocator.Key<out Locatable>, Locatable> = mutableMapOf()
    private val factories: MutableMap<ServiceLocator.Key<out Locatable>, () -> Locatable> =
        mutableMapOf()

    override fun <T : Locatable> locate(
        key: ServiceLocator.Key<T>
    ): T {
        // For a cached key the removed factory is null and goes unused; with neither a cached
        // instance nor a factory, checkNotNull throws.
        return factories.remove(key).let { factory ->
            services.computeIfAbsent(key) {
                checkNotNull(factory) {
                    "Service $key not registered"
                }()
            }
        } as T
    }

    override fun <T : Locatable> register(key: ServiceLocator.Key<T>, factory: () -> T) {
        // put returns any earlier factory, so registering a key twice before a locate throws.
        factories.put(key, factory).let {
            check(it == null) {
                "Service $key already registered"
            }
        }
    }

    override fun <T : Locatable> registerIfNeeded(
        key: ServiceLocator.Key<T>,
        factory: () -> T
    ): T {
        factories[key].let {
            check(it == null) {
                "Service $key already registered"
            }
        }
        return services.computeIfAbsent(key) { factory() } as T
    }

}
