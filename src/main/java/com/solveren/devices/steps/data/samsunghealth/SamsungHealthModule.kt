/*
 * Registers the Samsung Health step-source pieces with Dagger. The source repo joins the set of
 * all StepSourceRepo bindings. The authenticator and the step data repo go into maps keyed by the
 * SamsungHealth aggregator, so callers pick them by a source's aggregator.
 */
package com.solveren.devices.steps.data.samsunghealth

import com.solveren.devices.steps.StepDataRepo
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
internal abstract class SamsungHealthModule {
	@Binds
	@IntoSet
	@PublishedApi
	internal abstract fun stepSourceRepo(impl: SamsungHealthStepSourceRepo): StepSourceRepo

	/**
	 * Dagger rejects two map entries with the same key, so no other module may bind this
	 * aggregator key into these maps.
	 */
	@Binds
	@IntoMap
	@StepSourceAggregatorKey(StepSource.Aggregator.SamsungHealth)
	@PublishedApi
	internal abstract fun authenticator(impl: SamsungHealthAuthenticator): StepSourceAuthenticator

	@Binds
	@IntoMap
	@StepSourceAggregatorKey(StepSource.Aggregator.SamsungHealth)
	@PublishedApi
	internal abstract fun stepDataRepo(impl: SamsungHealthStepDataRepo): StepDataRepo
}
