/*
 * Collects AggregatedWeightData fields in the inherited __fields map; build wraps that map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class AggregatedWeightDataBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<AggregatedWeightDataMap>(customScalarAdapters) {
  /**
   * Reads and writes go to __fields under the key "averageWeightLevel".
   */
  var averageWeightLevel: Double by __fields

  init {
    __typename = "AggregatedWeightData"
  }

  override fun build(): AggregatedWeightDataMap = AggregatedWeightDataMap(__fields)
}
