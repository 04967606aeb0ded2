/*
 * Holds an optional next reward, tagged with its __typename, and an optional title as Apollo
 * executable data.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalIntroTitle

data class CurrencyEarnedModalIntro(
  val nextReward: NextReward?,
  val title: CurrencyEarnedModalIntroTitle?
) : Executable.Data {
  data class NextReward(
    val __typename: String,
    val reward: Reward
  )}
