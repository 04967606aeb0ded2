/*
 * Event recording that the interstitial for an unlocked user capability was seen.
 */
package com.solveren.userevents

import com.solveren.userevents.usercapabilities.UserCapability
import java.time.ZonedDateTime

data class CapabilityUnlockedInterstitialSeen(
    override val time: ZonedDateTime,
    val userCapability: UserCapability
) : UserEvent()
