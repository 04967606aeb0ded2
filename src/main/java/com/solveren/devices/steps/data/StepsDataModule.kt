/*
 * Wires the steps data layer into Dagger. It binds the auth repository implementation as a
 * singleton, merges every contributed StepSourceRepo into one singleton repo, and adds the step
 * source JSON adapters to a multibound set.
 */
package com.solveren.devices.steps.data

import com.solveren.devices.steps.StepSourceAuthRepo
import com.solveren.devices.steps.StepSourceRepo
import com.solveren.devices.steps.merge
import com.solveren.network.json.JsonAdapter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import javax.inject.Singleton
import kotlin.PublishedApi

@Module
abstract class StepsDataModule {

    @Singleton
    @Binds
    @PublishedApi
    internal abstract fun stepSourceAuthRepo(impl: StepSourceAuthRepoImpl): StepSourceAuthRepo

    companion object {

        @Provides
        @Singleton
        fun stepSourceRepo(repos: Set<@JvmSuppressWildcards StepSourceRepo>): StepSourceRepo = repos.merge()

        @Provides
        @ElementsIntoSet
        fun jsonAdapters(): Set<JsonAdapter<*, *>> = setOf(
            StepSourceAggregatorJson,
            StepSourcePlatformJson,
            StepSourceStateJson,
        )
    }
}
