/*
 * Contributes the date, date-time, URI and UUID JSON adapters to the multibound set of JsonAdapter
 * that the Moshi provider consumes.
 */
package com.solveren.network

import com.solveren.network.json.JsonAdapter
import com.solveren.network.json.LocalDateJsonAdapter
import com.solveren.network.json.LocalDateTimeJsonAdapter
import com.solveren.network.json.UriJsonAdapter
import com.solveren.network.json.UuidJsonAdapter
import com.solveren.network.json.ZonedDateTimeJsonAdapter

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

/**
 * Module with lower level dependencies.
 */
@Module
object CoreNetworkModule {

	@Provides
	@ElementsIntoSet
	fun jsonAdapters(): Set<JsonAdapter<*, *>> = setOf(
			UuidJsonAdapter,
			LocalDateJsonAdapter,
			ZonedDateTimeJsonAdapter,
			UriJsonAdapter,
			LocalDateTimeJsonAdapter
	)

}
