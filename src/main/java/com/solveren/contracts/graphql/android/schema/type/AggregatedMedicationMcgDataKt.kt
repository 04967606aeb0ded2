/*
 * Builds an AggregatedMedicationMcgDataMap from a caller's block, reusing the enclosing scope's
 * custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildAggregatedMedicationMcgData(block:
    AggregatedMedicationMcgDataBuilder.() -> Unit): AggregatedMedicationMcgDataMap =
    AggregatedMedicationMcgDataBuilder(this.customScalarAdapters).apply {
  block()
}.build()
