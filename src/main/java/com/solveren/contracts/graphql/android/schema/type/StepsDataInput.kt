/*
 * Immutable input that pairs a required measurement date with a step count.
 */
package com.solveren.contracts.graphql.android.schema.type

import java.time.LocalDate

data class StepsDataInput(
  val measurementCivilDate: LocalDate,
  val stepCount: Int,
)
