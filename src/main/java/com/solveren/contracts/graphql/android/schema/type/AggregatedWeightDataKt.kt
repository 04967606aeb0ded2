/*
 * Builds an AggregatedWeightDataMap by applying a configuration block to a new builder using the
 * scope's scalar adapters.
 */
@file:JvmName("AggregatedWeightDataKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildAggregatedWeightData(block: AggregatedWeightDataBuilder.() -> Unit): AggregatedWeightDataMap =
    AggregatedWeightDataBuilder(customScalarAdapters).apply(block).build()
