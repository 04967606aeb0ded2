/*
 * Gives the compiled field selections for the CurrencyEarnedCelebrationModal fragment: the earning
 * reason and the seeds animation, both of enum-style schema types.
 */
package com.solveren.rewards.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalSeedsAnimation
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedReason

@StabilityInferred(parameters = 0)
object CurrencyEarnedCelebrationModalSelections {
  /**
   * Neither field is wrapped in notNull, so the response may send null for either one.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "earningReason",
      type = CurrencyEarnedReason.type
    ).build(),
    CompiledField.Builder(
      name = "seedsAnimation",
      type = CurrencyEarnedModalSeedsAnimation.type
    ).build()
  )
}
