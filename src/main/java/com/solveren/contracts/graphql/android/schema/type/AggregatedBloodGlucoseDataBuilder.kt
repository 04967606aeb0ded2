/*
 * Collects AggregatedBloodGlucoseData fields into the inherited __fields map through delegated
 * properties, then wraps that map as an AggregatedBloodGlucoseDataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class AggregatedBloodGlucoseDataBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<AggregatedBloodGlucoseDataMap>(customScalarAdapters) {
  init {
    // Set in init so every map built here carries the type name, even when the caller assigns no
    // other field.
    __typename = "AggregatedBloodGlucoseData"
  }

  public var normalRangeStatistics: AggregatedBloodGlucoseRangeStatisticsDataMap by __fields

  /**
   * Assigning 3 stores the entry "glucoseLevelsCount" -> 3 in __fields, and reading a field never
   * assigned throws NoSuchElementException.
   */
  public var glucoseLevelsCount: Int by __fields

  public var uniqueGlucoseLevelsMgDl: List<Int> by __fields

  public override fun build(): AggregatedBloodGlucoseDataMap =
      AggregatedBloodGlucoseDataMap(__fields)
}
