/*
 * Sealed family of reading-streak events, each overriding the UserEvent time, so a when over
 * ReadingStreak can check the subclasses exhaustively.
 */
package com.solveren.userevents

import com.solveren.readingstreaks.StreakLength
import java.time.ZonedDateTime

sealed class ReadingStreak : UserEvent() {
  data class Achieved(
    override val time: ZonedDateTime,
    val streakLength: StreakLength
  ) : ReadingStreak()

  /**
   * Lost alone carries no streak length, unlike Achieved and OngoingInterstitialDisplayed.
   */
  data class Lost(
    override val time: ZonedDateTime,
  ) : ReadingStreak()

  data class OngoingInterstitialDisplayed(
    override val time: ZonedDateTime,
    val streakLength: StreakLength
  ) : ReadingStreak()
}
