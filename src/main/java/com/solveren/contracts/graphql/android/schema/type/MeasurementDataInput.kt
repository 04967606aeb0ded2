/*
 * Holds a measurement input where at most one of seven kinds of data is meant to be set. Each
 * field starts Absent, and construction is checked by assertOneOf.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.assertOneOf

import com.apollographql.apollo.api.Optional

data class MeasurementDataInput(
  val bloodGlucoseData: Optional<BloodGlucoseDataInput?> = Optional.Absent,
  val lessonsData: Optional<LessonsDataInput?> = Optional.Absent,
  val medicationData: Optional<MedicationDataInput?> = Optional.Absent,
  val moodData: Optional<MoodDataInput?> = Optional.Absent,
  val stepsData: Optional<StepsDataInput?> = Optional.Absent,
  val weightData: Optional<WeightDataInput?> = Optional.Absent,
  val waterData: Optional<WaterDataInput?> = Optional.Absent
) {
  /**
   * For example, setting only stepsData passes the check, while also setting weightData, or
   * leaving every field Absent, makes assertOneOf throw.
   */
  init {
    assertOneOf(bloodGlucoseData, lessonsData, medicationData, moodData, stepsData,
        weightData, waterData)

  }
}
