/*
 * Immutable input value pairing a measurement date with an amount in liters.
 */
package com.solveren.contracts.graphql.android.schema.type

import java.time.LocalDate

data class WaterDataInput(
  val measurementCivilDate: LocalDate,
  val waterInLiters: Double,
)
