/*
 * Event carrying only its time, recording that the reading-goal interstitial was shown.
 */
package com.solveren.userevents

import java.time.ZonedDateTime

data class ReadingGoalInterstitialDisplayed(
  override val time: ZonedDateTime
) : UserEvent()
