/*
 * Collects AggregatedWaterData field values in the inherited field map, then passes that map to
 * the result type when built.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class AggregatedWaterDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AggregatedWaterDataMap>(customScalarAdapters) {
  init {
    // Set in the constructor so each builder carries its GraphQL type name from the start.
    __typename = "AggregatedWaterData"
  }

  /**
   * Held as a Double in the field map, and reading it before it is assigned throws because the key
   * is absent.
   */
  public var sumWaterLiters: Double by __fields

  public override fun build(): AggregatedWaterDataMap = AggregatedWaterDataMap(__fields)
}
