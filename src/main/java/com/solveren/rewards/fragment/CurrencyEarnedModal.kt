/*
 * Holds one parsed modal response: the required flow and reason, plus an optional animation and an
 * optional progress-bar flag. ModalFlow keeps the object's __typename and whichever of three
 * fragment views matched it, leaving the others null.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalReason
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalSeedsAnimation

data class CurrencyEarnedModal(
  val modalFlow: ModalFlow,
  val modalReason: CurrencyEarnedModalReason,
  val seedsAnimation: CurrencyEarnedModalSeedsAnimation?,
  val showProgressBar: Boolean?
) : Executable.Data {
  data class ModalFlow(
    val __typename: String,
    val currencyEarnedModalIntro: CurrencyEarnedModalIntro?,
    val currencyEarnedModalProgress: CurrencyEarnedModalProgress?,
    val currencyEarnedModalNextReward: CurrencyEarnedModalNextReward?
  )
}
