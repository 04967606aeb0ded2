/*
 * Actions the intro screen can report: schedule, save for later, back.
 */
package com.solveren.treatday.intro

enum class TreatDayIntroAction {
    Schedule,
    SaveForLater,
    Back,
}
