package com.solveren.services

import kotlin.PublishedApi

/**
 * Interface for registering [Service]s singleton behavior for future retrievals.
 */
@PublishedApi
@Incubating
internal interface ServiceRegistry {

    /**
     * Add an Service with uniqueByClass key defined by [key]
     */
    fun <T : Locatable> register(key: ServiceLocator.Key<T>, factory: () -> T)

}
