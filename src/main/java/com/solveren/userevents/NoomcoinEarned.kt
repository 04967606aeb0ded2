/*
 * Immutable event holding a time, an amount, the set of met requirements and an award type; the
 * generated equality compares all four fields.
 */
package com.solveren.userevents

import com.solveren.userevents.noomcoin.AwardType
import com.solveren.userevents.noomcoin.NoomcoinAmount
import com.solveren.userevents.noomcoin.NoomcoinRequirement
import java.time.ZonedDateTime

data class NoomcoinEarned(
    override val time: ZonedDateTime,
    val amount: NoomcoinAmount,
    val metRequirements: Set<NoomcoinRequirement>,
    val awardType: AwardType,
): UserEvent()
