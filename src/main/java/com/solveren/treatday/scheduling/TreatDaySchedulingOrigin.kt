/*
 * Where the scheduling screen was opened from; analytics receives it on open.
 */
package com.solveren.treatday.scheduling

enum class TreatDaySchedulingOrigin {
    KickstartTransition,
    TreatDayIntroScreen,
    TreatDayEarnedInterstitial,
    ProgramProgressScreen,
    UpcomingInterstitial,
    ProgressScreen
}
