@file:JvmName("AggregatedMeasurementDataListKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * DSL-builder function for AggregatedMeasurementDataList
 */
public inline fun BuilderScope.buildAggregatedMeasurementDataList(block:
    AggregatedMeasurementDataListBuilder.() -> Unit): AggregatedMeasurementDataListMap =
    AggregatedMeasurementDataListBuilder(customScalarAdapters).apply(block).build()
