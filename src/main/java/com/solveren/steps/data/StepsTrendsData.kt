/*
 * Holds per-day step counts; a day's count may be null.
 */
package com.solveren.steps.data

import java.time.LocalDate

data class StepsTrendsData(val data: List<DatedSteps>) {
  data class DatedSteps(val date: LocalDate, val steps: Int?)
}
