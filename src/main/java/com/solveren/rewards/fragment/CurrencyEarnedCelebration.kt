/*
 * Describes a currency award: the amount earned, the resulting balance, and a flow type whose
 * __typename decides whether its modal or its toast fragment is filled.
 */
package com.solveren.rewards.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class CurrencyEarnedCelebration(
  val amountEarned: Int,
  val newBalance: Int,
  val flowType: FlowType,
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  data class FlowType(
    val __typename: String,
    val currencyEarnedCelebrationModal: CurrencyEarnedCelebrationModal?,
    val currencyEarnedCelebrationToast: CurrencyEarnedCelebrationToast?,
  )
}
