/*
 * Event holding a time and a set of met requirements; isFullCoin is nullable, so null stays a
 * separate state from false.
 */
package com.solveren.userevents

import com.solveren.userevents.noomcoin.NoomcoinRequirement
import java.time.ZonedDateTime

data class NoomcoinInterstitialDisplayed(
    override val time: ZonedDateTime,
    val metRequirements: Set<NoomcoinRequirement>,
    val isFullCoin: Boolean?,
) : UserEvent()
