/*
 * Passes once at least the configured number of days have gone by since the date stored under
 * lastDateSeenKey in the weight preferences.
 */
package com.solveren.weightgraph.feedback

import android.content.SharedPreferences
import com.solveren.di.WeightPreferences
import java.time.LocalDate

data class AtLeastNDaysSinceLastSeenRuleCriterion(
  private val days: Long,
  private val lastDateSeenKey: String,
  @WeightPreferences private val sharedPrefs: SharedPreferences
) : WeighInFeedbackCriterion {
  override fun isSatisfied(forDate: LocalDate, inputs: Inputs): Boolean {
    val lastDateSeen = sharedPrefs.getString(lastDateSeenKey, null)?.let { parseDateSafe(it) }?.plusDays(days)
    // A missing key, or a value parseDateSafe turns into null, passes; with a stored day 1 and
    // days 3, it passes from day 4 on.
    return lastDateSeen?.compareTo(forDate)?.let { it <= 0 } ?: true
  }
}
