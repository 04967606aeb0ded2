package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Executable

/**
 * An event that is emitted when the user earns rewards currency
 */
data class CurrencyEarnedEvent(
  val amountEarned: Int,
  /**
   * The new balance of the user's account for the currency earned
   */
  val newBalance: Int,
  /**
   * The user notification event to handle when currency is earned
   */
  val notification: Notification
) : Executable.Data {
  /**
   * Holds whichever of the modal and toast fragments the __typename matched. Both, one or neither
   * may be set.
   */
  data class Notification(
    /**
     * The name of the GraphQL type, for handling event
     */
    val __typename: String,
    /**
     * A modal to be handled when currency is earned
     */
    val currencyEarnedModal: CurrencyEarnedModal?,
    /**
     * A toast to be handled when currency is earned
     */
    val currencyEarnedToast: CurrencyEarnedToast?
  )
}
