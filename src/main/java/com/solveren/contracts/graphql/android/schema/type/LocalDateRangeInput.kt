/*
 * Pairs a start date with an end date; nothing checks their order.
 */
package com.solveren.contracts.graphql.android.schema.type

data class LocalDateRangeInput(
  val startDate: java.time.LocalDate,
  val endDate: java.time.LocalDate
)
