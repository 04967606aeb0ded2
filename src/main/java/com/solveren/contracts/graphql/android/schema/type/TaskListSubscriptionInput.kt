/*
 * Subscription input pairing the chosen day with the current local date-time.
 */
package com.solveren.contracts.graphql.android.schema.type

import java.time.LocalDate
import java.time.LocalDateTime

public data class TaskListSubscriptionInput(
  public val selectedDate: LocalDate,
  public val currentDateTime: LocalDateTime,
)
