/*
 * Dagger map key that groups bindings into a Map keyed by Aggregator.
 */
package com.solveren.devices

import dagger.MapKey

@MapKey
annotation class DataProviderAggregatorKey(val value: ExternalDataProvider.Aggregator)
