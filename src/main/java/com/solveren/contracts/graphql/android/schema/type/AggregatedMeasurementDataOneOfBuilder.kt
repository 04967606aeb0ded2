/*
 * Builds an AggregatedMeasurementDataOneOf value as a field map: each nullable property reads and
 * writes the entry named after it, and build wraps the collected map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class AggregatedMeasurementDataOneOfBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AggregatedMeasurementDataOneOfMap>(customScalarAdapters) {
  /**
   * Assigning null stores an explicit null entry, and reading a property that was never set throws
   * because the key is absent.
   */
  var aggregatedMealData: AggregatedMealDataMap? by __fields

  var aggregatedLessonsData: AggregatedLessonsDataMap? by __fields

  var aggregatedStepsData: AggregatedStepsDataMap? by __fields

  var aggregatedWeightData: AggregatedWeightDataMap? by __fields

  var aggregatedMoodData: AggregatedMoodDataMap? by __fields

  var aggregatedMedicationData: AggregatedMedicationsDataMap? by __fields

  var aggregatedBloodGlucoseData: AggregatedBloodGlucoseDataMap? by __fields

  var aggregatedWaterData: AggregatedWaterDataMap? by __fields

  override fun build(): AggregatedMeasurementDataOneOfMap = AggregatedMeasurementDataOneOfMap(__fields)

  /**
   * The typename is set at construction, before any caller block runs, so a later block can
   * overwrite it.
   */
  init {
    __typename =
        "AggregatedMeasurementDataOneOf"
  }
}
