/*
 * Lets Dagger use a StepSource.Aggregator value as the key of a map binding.
 */
package com.solveren.devices.steps.data

import com.solveren.devices.steps.StepSource
import dagger.MapKey

@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class StepSourceAggregatorKey(val value: StepSource.Aggregator)
