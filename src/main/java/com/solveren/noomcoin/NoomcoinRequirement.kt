/*
 * Lists the daily actions that can count toward earning a coin.
 */
package com.solveren.noomcoin

enum class NoomcoinRequirement {
    WeighedIn,
    MealLoggingDayFinished,
    ReadingGoalAchieved,
    MoveFinished,
    LoggedMood,
    LoggedStress,
    LoggedWater,
    NoomcoinEarningArticlesRead,
}
