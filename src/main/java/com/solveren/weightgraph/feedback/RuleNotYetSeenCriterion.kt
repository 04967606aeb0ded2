/*
 * Gates a feedback rule on shared-preferences state rather than on the weigh-in itself.
 */
package com.solveren.weightgraph.feedback

import android.content.SharedPreferences
import com.solveren.di.WeightPreferences
import java.time.LocalDate

/**
 * Satisfied while no last-seen date has been stored under [lastDateSeenKey].
 **/
internal data class RuleNotYetSeenCriterion(
    private val lastDateSeenKey: String,
    @WeightPreferences
    private val sharedPrefs: SharedPreferences,
) : WeighInFeedbackCriterion {

  /**
   * forDate and inputs are ignored; once any string is stored under the key, this stays false.
   */
  override fun isSatisfied(forDate: LocalDate, inputs: Inputs) =
      sharedPrefs.getString(lastDateSeenKey, null) == null

}
