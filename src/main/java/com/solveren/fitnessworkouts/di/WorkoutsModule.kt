/*
 * Wires the workout module's Dagger graph. It binds each interface to its implementation and
 * builds the Retrofit API service from the authenticated Moshi-backed Retrofit instance. Library
 * data sources go into a set: the API-backed source is one entry, and the multibinding declaration
 * keeps the set injectable even with no entries.
 */
package com.solveren.fitnessworkouts.di

import com.solveren.fitnessworkouts.api.FitnessApi
import com.solveren.fitnessworkouts.api.NoomWorkoutLibraryDataSource
import com.solveren.fitnessworkouts.data.WorkoutLibraryDataSource
import com.solveren.fitnessworkouts.data.WorkoutLibraryRepository
import com.solveren.fitnessworkouts.data.WorkoutLibraryRepositoryImpl
import com.solveren.fitnessworkouts.data.WorkoutPlansRepo
import com.solveren.fitnessworkouts.data.WorkoutPlansRepoImpl
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeatures
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeaturesImpl
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import retrofit2.Retrofit

@Module
abstract class WorkoutsModule {
    @Binds
    internal abstract fun bindWorkoutPlansRepo(impl: WorkoutPlansRepoImpl): WorkoutPlansRepo

    /**
     * Adds this source as one element of Set<WorkoutLibraryDataSource> instead of binding the
     * interface directly, so other modules can contribute more sources.
     */
    @Binds
    @IntoSet
    internal abstract fun bindApiDataSource(source: NoomWorkoutLibraryDataSource): WorkoutLibraryDataSource

    // Declares the set of library sources so it exists even when empty.
    @Multibinds
    internal abstract fun librarySources(): Set<WorkoutLibraryDataSource>

    @Binds
    internal abstract fun bindLibraryRepo(
        composite: WorkoutLibraryRepositoryImpl
    ): WorkoutLibraryRepository

    @Binds
    internal abstract fun bindWorkoutLibraryFeatures(
        impl: WorkoutLibraryFeaturesImpl
    ): WorkoutLibraryFeatures

    companion object {
        /**
         * A static provider, so Dagger calls it without a module instance. Retrofit generates the
         * FitnessApi implementation from the interface's annotations.
         */
        @Provides
        @JvmStatic
        internal fun provideWorkoutApi(
            @AuthenticatedMoshiRetrofit retrofit: Retrofit,
        ): FitnessApi = retrofit.create(FitnessApi::class.java)
    }
}
