/*
 * Dagger module that binds the two step interfaces to their implementations.
 */
package com.solveren.repository.steps

import com.solveren.devices.steps.StepDataSyncer
import com.solveren.devices.steps.StepSourceStateRepo
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class StepSourcesModule {
    /**
     * Singleton scoping gives every consumer one repo, so they share a single subject and a single
     * settings observer.
     */
    @Binds
    @Singleton
    abstract fun stepSourceStateRepo(impl: StepSourceStateRepoImpl): StepSourceStateRepo

    @Binds
    @Singleton
    abstract fun stepDataSyncer(impl: StepDataSyncerImpl): StepDataSyncer
}
