/*
 * Immutable input value holding a measurement time, glucose level and meal context, all three
 * required.
 */
package com.solveren.contracts.graphql.android.schema.type

import java.time.LocalDateTime

data class BloodGlucoseDataInput(
  val measurementCivilDateTime: LocalDateTime,
  val glucoseLevelMgDl: Int,
  val mealContext: MealContext,
)
