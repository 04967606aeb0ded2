/*
 * Mutable builder that records a nested range map and the in-range percentage in the inherited
 * field map, then wraps that map as a statistics map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class BloodGlucoseRangeStatisticsDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BloodGlucoseRangeStatisticsDataMap>(customScalarAdapters) {
  init {
    __typename = "BloodGlucoseRangeStatisticsData"
  }

  /**
   * Holds a nested range map, such as one produced by buildBloodGlucoseRangeData.
   */
  var rangeMgDl: BloodGlucoseRangeDataMap by __fields

  var percentageInRange: Double by __fields

  override fun build(): BloodGlucoseRangeStatisticsDataMap =
      BloodGlucoseRangeStatisticsDataMap(__fields)
}
