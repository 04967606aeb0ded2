/*
 * Header sentences for the calorie breakdown; the analytics implementation sends a header's value
 * text as the header property of the logged-meals event.
 */
package com.solveren.weeklyinsights.analytics

import java.util.Locale

sealed interface CalorieBreakdownHeader {
  val value: String

  object LowerCalorieAverage : CalorieBreakdownHeader {
    override val value: String = "On average, you logged fewer calories last week"
  }

  data class LoggedXDays(val daysLogged: Int) : CalorieBreakdownHeader {
    override val value: String
      get() = String.format(Locale.getDefault(), "You logged %d days last week", daysLogged)
  }

  object AteLessYellow : CalorieBreakdownHeader {
    override val value: String = "You ate less yellow food last week!"
  }

  object AteLessOrange : CalorieBreakdownHeader {
    override val value: String = "You ate less orange food last week!"
  }

  object AteMoreGreen : CalorieBreakdownHeader {
    override val value: String = "You ate more green food last week!"
  }
}
