package com.solveren.di

/**
 * AppInitializer is used to initialize various parts of the app in a specific order.
 * AppInitializationService will invoke the [initialize] function in order of rank.
 *
 * To ensure that AppInitializers are raised in the correct order, they should specify other
 * AppInitializers which that initialize is dependent on.
 *
 * @param dependencies list of other AppInitializers which this one depends on.
 */
abstract class AppInitializer(vararg dependencies: AppInitializer) {

    /**
     * The rank of this instance; this is derived from the dependencies passed to the instance.
     * An AppInitializer initializes at a rank equivalent to the max initialization rank of its
     * dependencies + 1.
     */
    val rank: Int = dependencies.map { it.rank }.maxOrNull()?.plus(1) ?: 0

    /**
     * Abstract initialization method which will be invoked by AppInitializationService.
     */
    abstract fun initialize()
}
