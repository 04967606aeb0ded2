/*
 * Combines registry and locator, adding a single-call register-or-get operation.
 */
package com.solveren.services

@Incubating
internal interface ServiceRegistryLocator : ServiceRegistry, ServiceLocator {
    fun <T : Locatable> registerIfNeeded(
        key: ServiceLocator.Key<T>,
        factory: () -> T
    ): T
}
