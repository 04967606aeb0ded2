/*
 * Pairs a mood level with its zone-less local measurement date-time.
 */
package com.solveren.contracts.graphql.android.schema.type

import java.time.LocalDateTime

data class MoodDataInput(
  val measurementCivilDateTime: LocalDateTime,
  val moodLevel: Int
)
