/*
 * Contributes Health Connect implementations to two Dagger multibound maps, each keyed by
 * aggregator, so lookups by aggregator can resolve Health Connect.
 */
package com.solveren.devices.steps.data.healthconnect

import com.solveren.devices.DataProviderAggregatorKey
import com.solveren.devices.ExternalDataProvider
import com.solveren.devices.ExternalDataProviderAuthenticator
import com.solveren.devices.steps.StepDataRepo
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.data.StepSourceAggregatorKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Internal bindings for Health Connect with the step module
 */
@Module
interface InternalHealthConnectStepsModule {

    /**
     * Registers the authenticator under the Health Connect data-provider aggregator key.
     */
    @Binds
    @IntoMap
    @DataProviderAggregatorKey(ExternalDataProvider.Aggregator.HealthConnect)
    fun dataProviderAuthenticator(impl: HealthConnectDataProviderAuthenticator): ExternalDataProviderAuthenticator

    /**
     * Registers HealthConnectStepDataRepo as the StepDataRepo for the Health Connect step source.
     */
    @Binds
    @IntoMap
    @StepSourceAggregatorKey(StepSource.Aggregator.HealthConnect)
    fun stepDataRepo(impl: HealthConnectStepDataRepo): StepDataRepo
}
