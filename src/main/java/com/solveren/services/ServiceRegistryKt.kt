package com.solveren.services

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Keys compare by KClass, so every keyOf call for one type addresses the same entry.
 */
@Incubating
@PublishedApi
internal fun <T : Locatable> keyOf(klass: KClass<T>): ServiceLocator.Key<T> =
    KeyImpl(klass)

@Incubating
@PublishedApi
internal inline fun <reified T : Locatable> keyOf(): ServiceLocator.Key<T> = keyOf(T::class)

/**
 * Locate a [Service] in a [ServiceLocator] ([ServiceRegistry]).
 *
 * @return the located [Service]
 */
@Incubating
@PublishedApi
internal inline fun <reified T : Locatable> ServiceLocator.locate(): T =
    locate(keyOf<T>())

/**
 * Alternative to calling [ServiceLocator.locate]
 *
 * Syntactic sugar to enable "by"-style retrieval of [Service]s from [ServiceLocator] ([ServiceRegistry])
 */
@Incubating
internal inline operator fun <reified T : Locatable> ServiceLocator.getValue(
    thisRef: Any?,
    property: KProperty<*>
): T =
    locate()

/**
 * One registry for the process, created on first access; serviceRegistry and serviceLocator are
 * views of this same instance.
 */
@Incubating
internal val services: ServiceRegistryImpl by lazy { ServiceRegistryImpl() }

/**
 * Access to [ServiceRegistry]
 */
@PublishedApi
@Incubating
internal val serviceRegistry: ServiceRegistry get() = services

/**
 * Access to [ServiceLocator]
 */
@PublishedApi
@Incubating
internal val serviceLocator: ServiceLocator get() = services

/**
 * Registers an [Service] with [ServiceRegistry], allowing for future retrieval
 * via unique [Locatable] key [T].
 *
 * @param factory Factory that creates an instance of [T]
 */

@Incubating
internal inline fun <reified T : Locatable> ServiceRegistry.register(
    noinline factory: () -> T
) =
    register(keyOf<T>(), factory)

/**
 * Uses the global services instance rather than the receiver.
 */
@Incubating
internal inline fun <reified T : Locatable> ServiceRegistry.registerIfNeeded(
    noinline factory: () -> T
): T {
    return services.locateOrRegister(keyOf<T>(), factory)
}

/**
 * A ServiceRegistryLocator creates the service at most once; other registries register then
 * locate, so a repeated call throws.
 */
@Incubating
internal fun <R, T : Locatable> R.locateOrRegister(key: ServiceLocator.Key<T>, factory: () -> T): T
        where R : ServiceLocator,
              R : ServiceRegistry {
    return when (this) {
        is ServiceRegistryLocator -> registerIfNeeded(key, factory)
        else -> {
            // Registering first lets the following locate find the factory just added.
            register(key, factory)
            locate(key)
        }
    }

}
