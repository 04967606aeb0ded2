/*
 * Lists every event type name the store recognizes; the type adapter matches stored text against
 * these names, so renaming an entry makes older rows with the old name decode as Unknown.
 */
package com.solveren.repository.userevents

/** The user event types that this system recognizes. */
enum class KnownUserEventType {
  ArticleCompleted,
  ReadingGoalAchieved,
  ReadingStreakAchieved,
  ReadingStreakLost,
  ReadingGoalAchievedInterstitialDisplayed,
  ReadingGoalStreakAchievedInterstitialDisplayed,
  ProgramModuleChoice,
  ProgramProgress,
  NoomcoinEarned,
  NoomcoinInterstitialDisplayed,
  NoomcoinRewardAchieved,
  NoomcoinRewardCelebrated,
  NoomcoinRewardCreated,
  WeightGraphIntroductionDisplayed,
  TreatDayCreditEarned,
  TreatDayInterstitialSeen,
  CapabilityUnlockedInterstitialSeen,
  KickstartCompletedInterstitialDisplayed,
  FullNoomcoinEarnedInterstitialSeen
}
