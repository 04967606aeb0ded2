/*
 * Groups three reward event variants under one sealed type, so a when over NoomcoinReward can
 * cover every case without an else branch. Each variant carries a time, a reward name, a goal and
 * a total.
 */
package com.solveren.userevents

import com.solveren.userevents.noomcoin.NoomcoinAmount
import com.solveren.userevents.noomcoin.RewardName
import java.time.ZonedDateTime

sealed class NoomcoinReward : UserEvent() {
    /**
     * Only this variant also carries a target alongside goal and total.
     */
    data class Created(
        override val time: ZonedDateTime,
        val name: RewardName,
        val goal: NoomcoinAmount,
        val target: NoomcoinAmount,
        val total: NoomcoinAmount,
    ) : NoomcoinReward()

    /**
     * Has the same fields as Achieved, but the two never compare equal, because the generated
     * equals also checks the class.
     */
    data class Celebrated(
        override val time: ZonedDateTime,
        val name: RewardName,
        val goal: NoomcoinAmount,
        val total: NoomcoinAmount,
    ) : NoomcoinReward()

    data class Achieved(
        override val time: ZonedDateTime,
        val name: RewardName,
        val goal: NoomcoinAmount,
        val total: NoomcoinAmount,
    ) : NoomcoinReward()
}
