package com.solveren.programprogress

import com.solveren.userevents.noomcoin.NoomcoinAmount

/**
 * Target nullability differs: Total may have no target, while RewardProgress always carries one to
 * measure amount against.
 */
sealed class NoomcoinsState {
  abstract val amount: NoomcoinAmount?
  abstract val target: NoomcoinAmount?

  /**
   * Total is the user's total summed balance.
   * Descriptions on this scenario say "You have [amount]"
   */
  data class Total(
    override val amount: NoomcoinAmount?,
    override val target: NoomcoinAmount?,
  ) : NoomcoinsState()

  /**
   * @param target is the amount the user has been recently given
   *
   * Descriptions on this scenario say "You got [amount] of [target]!"
   */
  data class RewardProgress(
    override val amount: NoomcoinAmount?,
    override val target: NoomcoinAmount
  ) : NoomcoinsState()
}
