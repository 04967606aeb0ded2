package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Runs block on a fresh builder bound to this scope's adapters, then builds.
 */
fun BuilderScope.buildMeasurementDataOneOf(block: MeasurementDataOneOfBuilder.() -> Unit):
        MeasurementDataOneOfMap = MeasurementDataOneOfBuilder(customScalarAdapters).apply(block).build()
