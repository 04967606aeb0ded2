/*
 * Builds an AggregatedMedicationGDataMap from a caller's block, reusing the enclosing scope's
 * custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildAggregatedMedicationGData(block:
    AggregatedMedicationGDataBuilder.() -> Unit): AggregatedMedicationGDataMap =
    AggregatedMedicationGDataBuilder(this.customScalarAdapters).apply {
  block()
}.build()
