/*
 * Event recording that the full-award interstitial was seen, with its award type.
 */
package com.solveren.userevents

import com.solveren.userevents.noomcoin.AwardType
import java.time.ZonedDateTime

data class FullNoomcoinEarnedInterstitialSeen(
    override val time: ZonedDateTime,
    val awardType: AwardType
) : UserEvent()
