/*
 * Registers the built-in pedometer with Dagger. Its source repo joins the set of StepSourceRepo
 * bindings, and its authenticator goes into the step authenticator map under the System step
 * aggregator. It also binds SystemDataProviderAuthenticator into the
 * ExternalDataProviderAuthenticator map under the System data provider aggregator.
 */
package com.solveren.devices.steps.data.system

import com.solveren.devices.DataProviderAggregatorKey
import com.solveren.devices.ExternalDataProvider
import com.solveren.devices.ExternalDataProviderAuthenticator
import com.solveren.devices.SystemDataProviderAuthenticator
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceRepo
import com.solveren.devices.steps.data.StepSourceAggregatorKey
import com.solveren.devices.steps.data.StepSourceAuthenticator

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet

import kotlin.PublishedApi

@Module
internal abstract class SystemPedometerModule {
	@Binds
	@IntoSet
	@PublishedApi
	internal abstract fun stepSourceRepo(impl: SystemStepSourceRepo): StepSourceRepo

	@Binds
	@IntoMap
	@StepSourceAggregatorKey(StepSource.Aggregator.System)
	@PublishedApi
	internal abstract fun authenticator(impl: SystemPedometerAuthenticator): StepSourceAuthenticator

	/**
	 * This uses DataProviderAggregatorKey and a different value type, so this entry lands in a
	 * separate map from the step authenticator above.
	 */
	@Binds
	@IntoMap
	@DataProviderAggregatorKey(ExternalDataProvider.Aggregator.System)
	@PublishedApi
	internal abstract fun dataProviderAuthenticator(impl: SystemDataProviderAuthenticator): ExternalDataProviderAuthenticator
}
