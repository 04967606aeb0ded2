/*
 * Holds a required unlocked reward and an optional next reward, each pairing a __typename with a
 * reward value.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Executable

data class CurrencyEarnedModalNextReward(
  val unlockedReward: UnlockedReward,
  val nextReward: NextReward?
) : Executable.Data {
  data class UnlockedReward(
    val __typename: String,
    val reward: Reward
  )

  data class NextReward(
    val __typename: String,
    val reward: Reward
  )}
