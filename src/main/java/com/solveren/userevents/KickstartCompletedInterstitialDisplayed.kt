/*
 * Carries nothing but a timestamp, overriding the time property declared by UserEvent.
 */
package com.solveren.userevents

import java.time.ZonedDateTime

data class KickstartCompletedInterstitialDisplayed(override val time: ZonedDateTime) : UserEvent()
