/*
 * Carries a modal's optional earning reason and seeds-animation setting, either of which may be
 * null; FlowType fills it when __typename matches.
 */
package com.solveren.rewards.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalSeedsAnimation
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedReason

@StabilityInferred(parameters = 0)
data class CurrencyEarnedCelebrationModal(
  val earningReason: CurrencyEarnedReason?,
  val seedsAnimation: CurrencyEarnedModalSeedsAnimation?,
) : Executable.Data
