/*
 * Holds a gift-card reward whose value pairs a __typename with Money fields.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Executable

data class RewardGiftCard(
  val value: Value
) : Executable.Data {
  data class Value(
    val __typename: String,
    val money: Money
  )
}
