/*
 * Wraps a failure during day task generation for one date, naming that date in the message.
 */
package com.solveren.programdelivery

import java.time.LocalDate

class DayTaskGenerationReducerException(
  forDate: LocalDate,
  cause: Throwable,
) : RuntimeException("Task generation exception for date: $forDate", cause)
