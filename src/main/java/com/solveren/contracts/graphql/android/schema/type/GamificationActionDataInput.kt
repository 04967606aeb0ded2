/*
 * Holds the data for one gamification action, in which exactly one of its options is given.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.assertOneOf

data class GamificationActionDataInput(
  val stepBanking: Optional<GamificationActionStepBankingDataInput?> = Optional.Absent,
  val standaloneContent: Optional<GamificationActionStandaloneContentDataInput?> =
      Optional.Absent,
) {
  init {
    // Fails construction unless exactly one of the two fields is set to a non-null value.
    assertOneOf(stepBanking, standaloneContent)
  }
}
