package com.solveren.userevents.noomcoin

/**
 * User actions required before reward can be presented.
 */
enum class NoomcoinRequirement {
    /**
     * Each constant is one action the user must complete before the reward is presented.
     */
    WeighedIn,
    MealLoggingDayFinished,
    ReadingGoalAchieved,
    MoveFinished,
    LoggedMood,
    LoggedStress,
    LoggedWater,
    NoomcoinEarningArticlesRead
}
