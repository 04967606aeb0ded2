/*
 * Dagger bindings register the Disableable Google Fit classes in multibound collections. Both
 * authenticators and the step data repo go into maps keyed by the Google Fit aggregator, and the
 * step source repo joins a set.
 */
package com.solveren.devices.steps.data.googlefit

import com.solveren.devices.DataProviderAggregatorKey
import com.solveren.devices.DisableableGoogleFitDataProviderAuthenticator
import com.solveren.devices.ExternalDataProvider
import com.solveren.devices.ExternalDataProviderAuthenticator
import com.solveren.devices.steps.StepDataRepo
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceRepo
import com.solveren.devices.steps.data.StepSourceAggregatorKey
import com.solveren.devices.steps.data.StepSourceAuthenticator

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet

@Module
interface InternalGoogleFitModule {
    /**
     * This key uses the ExternalDataProvider aggregator enum, unlike the StepSource-keyed bindings
     * below.
     */
    @DataProviderAggregatorKey(ExternalDataProvider.Aggregator.GoogleFit)
    @Binds
    @IntoMap
    fun dataProviderAuthenticator(
        impl: DisableableGoogleFitDataProviderAuthenticator,
    ): ExternalDataProviderAuthenticator

    @StepSourceAggregatorKey(StepSource.Aggregator.GoogleFit)
    @Binds
    @IntoMap
    fun authenticator(impl: DisableableGoogleFitAuthenticator): StepSourceAuthenticator

    /**
     * Being added to a set, this binding sits beside any other StepSourceRepo bindings instead of
     * replacing them.
     */
    @Binds
    @IntoSet
    fun stepSourceRepo(impl: DisableableGoogleFitStepSourceRepo): StepSourceRepo

    @StepSourceAggregatorKey(StepSource.Aggregator.GoogleFit)
    @Binds
    @IntoMap
    fun stepDataRepo(impl: DisableableGoogleFitStepDataRepo): StepDataRepo
}
