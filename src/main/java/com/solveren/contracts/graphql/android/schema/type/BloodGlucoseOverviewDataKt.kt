/*
 * Entry point for building a BloodGlucoseOverviewDataMap in a BuilderScope: a new builder receives
 * the scope's adapters, the block sets fields, and build returns the map.
 */
@file:JvmName("BloodGlucoseOverviewDataKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildBloodGlucoseOverviewData(block:
    BloodGlucoseOverviewDataBuilder.() -> Unit): BloodGlucoseOverviewDataMap =
    BloodGlucoseOverviewDataBuilder(customScalarAdapters).apply(block).build()
