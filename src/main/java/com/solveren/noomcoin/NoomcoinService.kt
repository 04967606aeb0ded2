package com.solveren.noomcoin

import com.solveren.userevents.noomcoin.NoomcoinRequirement as EventRequirement

private const val STATIC_NOOMCOIN_REQUIREMENT_COUNT = 3

/**
 * Checks the selected day, which can differ from today.
 */
fun WeeklyCalendar.earnedNoomcoinForProgramDay(): Boolean {
    return this.earnedCoinDates.contains(this.selectedDay)
}
fun WeeklyCalendar.isPerfectWeek(): Boolean {
    // True only when earnedCoinDates holds exactly seven entries.
    return this.earnedCoinDates.size == 7
}
fun WeeklyCalendar.earnedNoomcoinToday() = this.earnedCoinDates.contains(this.today)
fun WeeklyCalendar.isTodaySelected() = this.selectedDay == this.today

/**
 * The when has no else, so a new entry on either enum fails compilation until both mappings cover
 * it.
 */
fun EventRequirement.toDomainRequirement(): NoomcoinRequirement = when (this) {
    EventRequirement.MealLoggingDayFinished -> NoomcoinRequirement.MealLoggingDayFinished
    EventRequirement.NoomcoinEarningArticlesRead -> NoomcoinRequirement.NoomcoinEarningArticlesRead
    EventRequirement.ReadingGoalAchieved -> NoomcoinRequirement.ReadingGoalAchieved
    EventRequirement.WeighedIn -> NoomcoinRequirement.WeighedIn
    EventRequirement.MoveFinished -> NoomcoinRequirement.MoveFinished
    EventRequirement.LoggedMood -> NoomcoinRequirement.LoggedMood
    EventRequirement.LoggedStress -> NoomcoinRequirement.LoggedStress
    EventRequirement.LoggedWater -> NoomcoinRequirement.LoggedWater
}
/**
 * The mapping is one-to-one, so the set keeps its size.
 */
fun Set<EventRequirement>.toDomainRequirements(): Set<NoomcoinRequirement> = this.map { it.toDomainRequirement() }.toSet()

fun NoomcoinRequirement.toEventRequirement(): EventRequirement = when (this) {
    NoomcoinRequirement.MealLoggingDayFinished -> EventRequirement.MealLoggingDayFinished
    NoomcoinRequirement.ReadingGoalAchieved -> EventRequirement.ReadingGoalAchieved
    NoomcoinRequirement.WeighedIn -> EventRequirement.WeighedIn
    NoomcoinRequirement.MoveFinished -> EventRequirement.MoveFinished
    NoomcoinRequirement.LoggedMood -> EventRequirement.LoggedMood
    NoomcoinRequirement.LoggedStress -> EventRequirement.LoggedStress
    NoomcoinRequirement.LoggedWater -> EventRequirement.LoggedWater
    NoomcoinRequirement.NoomcoinEarningArticlesRead -> EventRequirement.NoomcoinEarningArticlesRead
}
