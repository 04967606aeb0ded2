/*
 * Plain value holder in which both fields are required and non-null, unlike in the builder.
 */
package com.solveren.contracts.graphql.android.schema.type

import java.time.LocalDateTime

data class LessonsDataInput(
  val measurementCivilDateTime: LocalDateTime,
  val secondsRead: Int,
)
