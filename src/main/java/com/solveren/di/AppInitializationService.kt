package com.solveren.di

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Service that raises all AppInitializers in order of rank.
 *
 * AppInitializers with lower ranks will be initialized first.
 */
@Singleton
class AppInitializationService @Inject constructor(private val initializers: Set<@JvmSuppressWildcards AppInitializer>) {

    fun initialize() {
        // sortedBy is stable, so initializers with equal rank run in set iteration order.
        initializers.sortedBy { it.rank }.forEach {
            it.initialize()
        }
    }
}
