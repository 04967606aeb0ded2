/*
 * An event holding its time and which treat day interstitial type was seen.
 */
package com.solveren.userevents

import com.solveren.userevents.treatday.TreatDayInterstitialType
import java.time.ZonedDateTime

data class TreatDayInterstitialSeen(
    override val time: ZonedDateTime,
    val interstitialType: TreatDayInterstitialType,
) : UserEvent()
