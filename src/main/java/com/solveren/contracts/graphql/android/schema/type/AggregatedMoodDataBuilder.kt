/*
 * Records averageMoodLevel in the inherited __fields map and wraps that map as
 * AggregatedMoodDataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class AggregatedMoodDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AggregatedMoodDataMap>(customScalarAdapters) {
  init {
    // Set in init, so the type name is present even when no field is assigned.
    __typename = "AggregatedMoodData"
  }

  public var averageMoodLevel: Double by __fields

  override fun build(): AggregatedMoodDataMap = AggregatedMoodDataMap(__fields)
}
