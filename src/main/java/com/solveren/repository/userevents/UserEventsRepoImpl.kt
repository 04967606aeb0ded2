package com.solveren.repository.userevents

import com.solveren.main.data.sql.UserEventSql
import com.solveren.main.data.sql.UserEventSqlQueries
import com.solveren.userevents.ArticleCompleted
import com.solveren.userevents.CapabilityUnlockedInterstitialSeen
import com.solveren.userevents.FullNoomcoinEarnedInterstitialSeen
import com.solveren.userevents.KickstartCompletedInterstitialDisplayed
import com.solveren.userevents.NoomcoinEarned
import com.solveren.userevents.NoomcoinInterstitialDisplayed
import com.solveren.userevents.NoomcoinReward
import com.solveren.userevents.ProgramModuleChoice
import com.solveren.userevents.ProgramProgress
import com.solveren.userevents.ReadingGoalAchieved
import com.solveren.userevents.ReadingGoalInterstitialDisplayed
import com.solveren.userevents.ReadingStreak
import com.solveren.userevents.TreatDayCreditEarned
import com.solveren.userevents.TreatDayInterstitialSeen
import com.solveren.userevents.UserEvent
import com.solveren.userevents.WeightGraphIntroductionDisplayed
import com.solveren.util.time.atEndOfDay
import com.squareup.sqldelight.Query
import java.time.LocalDate
import java.time.ZoneId
import kotlin.ranges.ClosedRange

/**
 * A null type means no type filter: every event in the date range is returned.
 */
private fun UserEventSqlQueries.queryByType(
  sqlType: UserEventSqlType.Known?,
  inRange: ClosedRange<LocalDate>
): Query<UserEventSql> {
  // Both bounds use the system default zone, so the same dates select different rows if the device
  // zone changes.
  val startTimestamp = inRange.start.atStartOfDay(ZoneId.systemDefault())
  val endTimestamp = inRange.endInclusive.atEndOfDay(ZoneId.systemDefault())
  return if (sqlType == null) {
    allBetweenTimestamps(startTimestamp.toInstant(), endTimestamp.toInstant())
  } else {
    allBetweenTimestampsWithType(startTimestamp.toInstant(), endTimestamp.toInstant(), sqlType)
  }
}

/**
 * Matching uses exact class equality, so a subclass of a listed event type falls through and
 * throws.
 */
private fun <E: UserEvent> Class<E>.toSqlType(): KnownUserEventType? = when {
  this == ArticleCompleted::class.java -> KnownUserEventType.ArticleCompleted
  this == ReadingGoalAchieved::class.java -> KnownUserEventType.ReadingGoalAchieved
  this == ReadingStreak.Achieved::class.java -> KnownUserEventType.ReadingStreakAchieved
  this == ReadingStreak.Lost::class.java -> KnownUserEventType.ReadingStreakLost
  // The stored constant name differs from the class name here; keep this pairing so existing rows
  // still match.
  this == ReadingGoalInterstitialDisplayed::class.java -> KnownUserEventType.ReadingGoalAchievedInterstitialDisplayed
  // ReadingStreak.OngoingInterstitialDisplayed is stored under a reading-goal name; changing the
  // target constant would orphan rows already written.
  this == ReadingStreak.OngoingInterstitialDisplayed::class.java -> KnownUserEventType.ReadingGoalStreakAchievedInterstitialDisplayed
  this == ProgramModuleChoice::class.java -> KnownUserEventType.ProgramModuleChoice
  this == ProgramProgress::class.java -> KnownUserEventType.ProgramProgress
  this == NoomcoinEarned::class.java -> KnownUserEventType.NoomcoinEarned
  this == NoomcoinInterstitialDisplayed::class.java -> KnownUserEventType.NoomcoinInterstitialDisplayed
  this == NoomcoinReward.Achieved::class.java -> KnownUserEventType.NoomcoinRewardAchieved
  this == NoomcoinReward.Celebrated::class.java -> KnownUserEventType.NoomcoinRewardCelebrated
  this == NoomcoinReward.Created::class.java -> KnownUserEventType.NoomcoinRewardCreated
  this == WeightGraphIntroductionDisplayed::class.java -> KnownUserEventType.WeightGraphIntroductionDisplayed
  this == TreatDayCreditEarned::class.java -> KnownUserEventType.TreatDayCreditEarned
  this == TreatDayInterstitialSeen::class.java -> KnownUserEventType.TreatDayInterstitialSeen
  this == CapabilityUnlockedInterstitialSeen::class.java -> KnownUserEventType.CapabilityUnlockedInterstitialSeen
  this == KickstartCompletedInterstitialDisplayed::class.java -> KnownUserEventType.KickstartCompletedInterstitialDisplayed
  this == FullNoomcoinEarnedInterstitialSeen::class.java -> KnownUserEventType.FullNoomcoinEarnedInterstitialSeen
  // UserEvent itself means "any type" and yields null, which queryByType treats as no filter.
  this == UserEvent::class.java -> null
  else -> throw IllegalArgumentException("${this.simpleName} is not a recognized UserEvent")
}
