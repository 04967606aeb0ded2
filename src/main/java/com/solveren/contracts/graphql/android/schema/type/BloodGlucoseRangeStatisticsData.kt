/*
 * Holder with only a companion that names the BloodGlucoseRangeStatisticsData schema object and
 * acts as the factory for its builder, mirroring BloodGlucoseRangeData.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BloodGlucoseRangeStatisticsData {
  companion object : BuilderFactory<BloodGlucoseRangeStatisticsDataBuilder> {
    val type: ObjectType = ObjectType.Builder("BloodGlucoseRangeStatisticsData").build()

    /**
     * Each call returns a new, empty builder that uses the supplied adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BloodGlucoseRangeStatisticsDataBuilder =
        BloodGlucoseRangeStatisticsDataBuilder(customScalarAdapters)
  }
}
