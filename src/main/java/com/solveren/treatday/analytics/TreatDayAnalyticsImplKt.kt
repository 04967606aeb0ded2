/*
 * Maps treat-day enums to the values stored in analytics events: plain strings for Mixpanel
 * properties, and TreatDayArticleClosedProto enums for the internal event. Each mapper is an
 * exhaustive when expression with no else branch. Adding a case to any source type therefore fails
 * to compile until the new case is mapped here. These strings and enum values are the recorded
 * labels, so changing one changes reported data.
 */
package com.solveren.treatday.analytics

import com.solveren.contracts.android.events.app.treat_day.TreatDayArticleClosedProto
import com.solveren.noomcoin.NoomcoinRequirement
import com.solveren.treatday.earned.TreatDayEarnedInterstitialAction
import com.solveren.treatday.intro.TreatDayIntroAction
import com.solveren.treatday.intro.TreatDayIntroOrigin
import com.solveren.treatday.retroactive.RetroactiveTreatDayCtaAction
import com.solveren.treatday.scheduling.TreatDaySchedulingOrigin
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackResponse

/**
 * The labels are sent as the Piece property and must stay exactly as written, including the
 * lowercase ones from LoggedWater onward.
 */
internal fun NoomcoinRequirement.toAnalyticsString(): String {
  return when (this) {
    NoomcoinRequirement.WeighedIn -> "Weight"
    NoomcoinRequirement.MealLoggingDayFinished -> "Meal"
    NoomcoinRequirement.ReadingGoalAchieved -> "Lessons"
    // This is the only case whose label repeats its own case name.
    NoomcoinRequirement.NoomcoinEarningArticlesRead -> "NoomcoinEarningArticlesRead"
    NoomcoinRequirement.LoggedWater -> "water"
    NoomcoinRequirement.LoggedMood -> "mood"
    NoomcoinRequirement.LoggedStress -> "stress"
    NoomcoinRequirement.MoveFinished -> "move"
  }
}

internal fun TreatDayEarnedInterstitialAction.toAnalyticsString(): String {
  return when (this) {
    // Closing the interstitial by saving and with no action are recorded the same way, both as
    // "Close".
    TreatDayEarnedInterstitialAction.SaveForLater -> "Close"
    TreatDayEarnedInterstitialAction.Schedule -> "Schedule"
    TreatDayEarnedInterstitialAction.LearnMore -> "LearnMore"
    TreatDayEarnedInterstitialAction.None -> "Close"
  }
}

/**
 * Fills the Source property of the scheduling-opened event. For example, a scheduling screen
 * opened from the kickstart transition is recorded as "Kickstart".
 */
internal fun TreatDaySchedulingOrigin.toAnalyticsString(): String {
  return when (this) {
    TreatDaySchedulingOrigin.ProgramProgressScreen -> "CourseProgress"
    TreatDaySchedulingOrigin.ProgressScreen -> "Progress"
    TreatDaySchedulingOrigin.TreatDayEarnedInterstitial -> "Earned"
    TreatDaySchedulingOrigin.TreatDayIntroScreen -> "Intro"
    TreatDaySchedulingOrigin.UpcomingInterstitial -> "Reminder"
    TreatDaySchedulingOrigin.KickstartTransition -> "Kickstart"
  }
}

/**
 * The labels differ from the case names. For example, GuiltFreeDay is recorded as "Splurge" and
 * PrivacyRequested as "NoneOfYourBusiness".
 */
internal fun TreatDayWelcomeBackResponse.toAnalyticsString(): String {
  return when (this) {
    TreatDayWelcomeBackResponse.None -> "None"
    TreatDayWelcomeBackResponse.GuiltFreeDay -> "Splurge"
    TreatDayWelcomeBackResponse.PracticedHealthyHabits -> "Practiced"
    TreatDayWelcomeBackResponse.PrivacyRequested -> "NoneOfYourBusiness"
  }
}

internal fun RetroactiveTreatDayCtaAction.toAnalyticsString(): String {
  return when (this) {
    RetroactiveTreatDayCtaAction.ActivateTreatDayForYesterday -> "activate"
    RetroactiveTreatDayCtaAction.NoThanks -> "noThanks"
  }
}

/**
 * Back becomes CLOSE and SaveForLater becomes LATER, so proto CTA names do not follow the intro
 * action names.
 */
internal fun TreatDayIntroAction.toAnalyticsCta(): TreatDayArticleClosedProto.CTAActionType {
  return when (this) {
    TreatDayIntroAction.Schedule -> TreatDayArticleClosedProto.CTAActionType.SCHEDULE
    TreatDayIntroAction.SaveForLater -> TreatDayArticleClosedProto.CTAActionType.LATER
    TreatDayIntroAction.Back -> TreatDayArticleClosedProto.CTAActionType.CLOSE
  }
}

/**
 * The source names differ from the origins. For example, SchedulingScreen maps to TREAT_DAY_HOME
 * and ActiveTreatDayCard maps to ACTIVE_TREAT_DAY_BANNER.
 */
internal fun TreatDayIntroOrigin.toAnalyticsSource(): TreatDayArticleClosedProto.SourceType {
  return when (this) {
    TreatDayIntroOrigin.UnlockedInterstitial -> TreatDayArticleClosedProto.SourceType.UNLOCKING
    TreatDayIntroOrigin.SchedulingScreen -> TreatDayArticleClosedProto.SourceType.TREAT_DAY_HOME
    TreatDayIntroOrigin.TreatDayEarnedInterstitial -> TreatDayArticleClosedProto.SourceType.TREAT_DAY_EARNED
    TreatDayIntroOrigin.UpcomingInterstitial -> TreatDayArticleClosedProto.SourceType.SCHEDULING_REMINDER
    TreatDayIntroOrigin.ActiveTreatDayCard -> TreatDayArticleClosedProto.SourceType.ACTIVE_TREAT_DAY_BANNER
  }
}
