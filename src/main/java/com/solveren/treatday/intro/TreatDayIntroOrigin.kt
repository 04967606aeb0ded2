/*
 * Places from which the treat day intro can be opened.
 */
package com.solveren.treatday.intro

enum class TreatDayIntroOrigin {
    UnlockedInterstitial,
    SchedulingScreen,
    TreatDayEarnedInterstitial,
    UpcomingInterstitial,
    ActiveTreatDayCard,
}
