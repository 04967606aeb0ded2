@file:JvmName("AggregatedMeasurementDataKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * DSL-builder function for AggregatedMeasurementData
 */
public inline fun BuilderScope.buildAggregatedMeasurementData(block:
    AggregatedMeasurementDataBuilder.() -> Unit): AggregatedMeasurementDataMap =
    AggregatedMeasurementDataBuilder(customScalarAdapters).apply(block).build()
