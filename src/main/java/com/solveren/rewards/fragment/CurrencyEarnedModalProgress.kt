/*
 * Holds the progress modal's data: an optional next reward with its type name and Reward fragment.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Executable

data class CurrencyEarnedModalProgress(
  val nextReward: NextReward?,
) : Executable.Data {
  data class NextReward(
    val __typename: String,
    val reward: Reward,
  )
}
