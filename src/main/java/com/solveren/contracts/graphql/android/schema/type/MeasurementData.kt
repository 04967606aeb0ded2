/*
 * Declares the MeasurementData union, whose eight members are the listed data types, and builds
 * its values through OtherMeasurementDataBuilder. Because the union alone does not fix a concrete
 * type, the builder function requires the caller to give the typename.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType
import com.apollographql.apollo.api.BuilderScope

class MeasurementData {
  companion object : BuilderFactory<OtherMeasurementDataBuilder> {
    /**
     * This type's schema name: MeasurementData
     */
    val type: UnionType = UnionType(
      "MeasurementData",
      MealData.type,
      MoodData.type,
      StepsData.type,
      LessonsData.type,
      WeightData.type,
      MedicationData.type,
      BloodGlucoseData.type,
      WaterData.type,
    )

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherMeasurementDataBuilder
        = OtherMeasurementDataBuilder(customScalarAdapters)
  }
}

fun BuilderScope.buildOtherMeasurementData(typename: String,
        block: (OtherMeasurementDataBuilder.() -> Unit)): OtherMeasurementDataMap {
  val builder = OtherMeasurementDataBuilder(customScalarAdapters)
  builder.block()
  // Set after the block runs, so the typename argument replaces any __typename assigned inside the
  // block.
  builder.__typename = typename
  return builder.build()
}
