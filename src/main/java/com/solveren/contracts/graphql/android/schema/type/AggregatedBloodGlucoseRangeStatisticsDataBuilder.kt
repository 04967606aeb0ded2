/*
 * Gathers range statistics fields in the inherited __fields map and wraps them as an
 * AggregatedBloodGlucoseRangeStatisticsDataMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class AggregatedBloodGlucoseRangeStatisticsDataBuilder(customScalarAdapters:
    CustomScalarAdapters) :
    ObjectBuilder<AggregatedBloodGlucoseRangeStatisticsDataMap>(customScalarAdapters) {
  init {
    __typename = "AggregatedBloodGlucoseRangeStatisticsData"
  }

  /**
   * The nested range is stored as its already built map and is not rebuilt here.
   */
  public var rangeMgDl: BloodGlucoseRangeDataMap by __fields

  public var percentageInRange: Double by __fields

  /**
   * Any field left unset is simply absent from the returned map.
   */
  public override fun build(): AggregatedBloodGlucoseRangeStatisticsDataMap =
      AggregatedBloodGlucoseRangeStatisticsDataMap(__fields)
}
