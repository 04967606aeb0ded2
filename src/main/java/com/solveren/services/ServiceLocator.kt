package com.solveren.services

import kotlin.PublishedApi

/**
 * Interface for retrieving a previously registered [Service].
 */
@PublishedApi
@Incubating
internal interface ServiceLocator {

    /**
     * Empty and covariant; T only lets locate return the service type without a cast at the call
     * site.
     */
    interface Key<out T : Locatable>

    /**
     * Get a [Service] via a [Key].
     *
     * @param key Specially constructed key to locate specific [Service] [T]
     * @return Service cast as [T]
     */
    fun <T : Locatable> locate(key: Key<T>): T

}
