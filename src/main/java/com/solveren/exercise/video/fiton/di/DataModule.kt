/*
 * Tells Dagger which concrete class to supply for each data-layer interface: every @Binds method
 * maps an interface to its Impl, so code that injects, say, GetWeight receives a GetWeightImpl
 * that Dagger builds. @Binds adds no scope of its own, so whether one instance is shared depends
 * on each Impl class.
 */
package com.solveren.exercise.video.fiton.di

import com.solveren.exercise.video.fiton.data.CredentialsRepository
import com.solveren.exercise.video.fiton.data.CredentialsRepositoryImpl
import com.solveren.exercise.video.fiton.data.FitOnParametersProvider
import com.solveren.exercise.video.fiton.data.FitOnParametersProviderImpl
import com.solveren.exercise.video.fiton.data.GetFeatures
import com.solveren.exercise.video.fiton.data.GetFeaturesImpl
import com.solveren.exercise.video.fiton.data.GetProfile
import com.solveren.exercise.video.fiton.data.GetProfileImpl
import com.solveren.exercise.video.fiton.data.GetUpsell
import com.solveren.exercise.video.fiton.data.GetUpsellImpl
import com.solveren.exercise.video.fiton.data.GetWeight
import com.solveren.exercise.video.fiton.data.GetWeightImpl
import com.solveren.exercise.video.fiton.data.GuidRepository
import com.solveren.exercise.video.fiton.data.GuidRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal interface DataModule {
    @Binds
    fun credentialsRepository(impl: CredentialsRepositoryImpl): CredentialsRepository

    /**
     * GetFeatures is also bound in WorkoutDataModule, and Dagger rejects two bindings of one key
     * in a component or in a parent and its subcomponent, so only one of these modules may reach a
     * given graph.
     */
    @Binds
    fun features(impl: GetFeaturesImpl): GetFeatures

    @Binds
    fun getWeight(impl: GetWeightImpl): GetWeight

    @Binds
    fun profileRepository(impl: GetProfileImpl): GetProfile

    @Binds
    fun guidRepository(impl: GuidRepositoryImpl): GuidRepository

    @Binds
    fun parameters(impl: FitOnParametersProviderImpl): FitOnParametersProvider

    @Binds
    fun upsell(impl: GetUpsellImpl): GetUpsell
}
