/*
 * Supplies Dagger bindings that turn two Retrofit instances, told apart by qualifiers, into
 * service interfaces. The configuration and feature-flag services are each built twice, once from
 * the anonymous Retrofit and once from the authenticated one, and a qualifier on each result keeps
 * the two copies apart. The experiment-assignment and experiment services are built only from the
 * authenticated Retrofit.
 */
package com.solveren.parameters

import com.solveren.experiment.ExperimentApi
import com.solveren.experiment.assignment.AssignEligibleExperimentsApi
import com.solveren.network.di.AnonymousMoshiRetrofit
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.parameters.providers.di.AnonymousNoomConfigurationApi
import com.solveren.parameters.providers.di.AnonymousNoomFeatureFlagsApi
import com.solveren.parameters.providers.di.AuthenticatedNoomConfigurationApi
import com.solveren.parameters.providers.di.AuthenticatedNoomFeatureFlagsApi
import com.solveren.parameters.providers.noom.configuration.NoomConfigurationApi
import com.solveren.parameters.providers.noom.featureflags.NoomFeatureFlagsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Every provider sits in the companion object, so Dagger can call it without creating an instance
 * of this abstract module.
 */
@Module
public abstract class ParametersModule {
    public companion object {
        /**
         * The result qualifier must match the one at the injection site; without it, this binding
         * would clash with the authenticated NoomConfigurationApi binding of the same type.
         */
        @Provides
        @AnonymousNoomConfigurationApi
        public fun provideAnonymousConfigurationApi(
            @AnonymousMoshiRetrofit anonymousMoshiRetrofit: Retrofit,
        ): NoomConfigurationApi = anonymousMoshiRetrofit.create(NoomConfigurationApi::class.java)

        @Provides
        @AnonymousNoomFeatureFlagsApi
        public fun provideAnonymousFeatureFlagsApi(
            @AnonymousMoshiRetrofit anonymousMoshiRetrofit: Retrofit,
        ): NoomFeatureFlagsApi = anonymousMoshiRetrofit.create(NoomFeatureFlagsApi::class.java)

        /**
         * This binding has no qualifier, so any unqualified request for
         * AssignEligibleExperimentsApi gets the authenticated client.
         */
        @Provides
        public fun provideAssignExperimentsApi(@AuthenticatedMoshiRetrofit authenticatedRetrofit: Retrofit): AssignEligibleExperimentsApi =
            authenticatedRetrofit.create(AssignEligibleExperimentsApi::class.java)

        @Provides
        @AuthenticatedNoomConfigurationApi
        public fun provideConfigurationApi(@AuthenticatedMoshiRetrofit authenticatedRetrofit: Retrofit): NoomConfigurationApi =
            authenticatedRetrofit.create(NoomConfigurationApi::class.java)

        @Provides
        public fun provideExperimentApi(@AuthenticatedMoshiRetrofit authenticatedRetrofit: Retrofit): ExperimentApi =
            authenticatedRetrofit.create(ExperimentApi::class.java)

        @Provides
        @AuthenticatedNoomFeatureFlagsApi
        public fun provideFeatureFlagsApi(@AuthenticatedMoshiRetrofit authenticatedRetrofit: Retrofit): NoomFeatureFlagsApi =
            authenticatedRetrofit.create(NoomFeatureFlagsApi::class.java)
    }
}
