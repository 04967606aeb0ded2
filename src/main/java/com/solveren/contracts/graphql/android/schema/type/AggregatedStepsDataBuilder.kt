/*
 * Collects AggregatedStepsData field values in the inherited field map, then passes that map to
 * the result type when built.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class AggregatedStepsDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AggregatedStepsDataMap>(customScalarAdapters) {
  init {
    // Set in the constructor so each builder carries its GraphQL type name from the start.
    __typename = "AggregatedStepsData"
  }

  /**
   * Reading this before it is assigned throws, since the delegated map has no such key.
   */
  public var sumSteps: Int by __fields

  public override fun build(): AggregatedStepsDataMap = AggregatedStepsDataMap(__fields)
}
