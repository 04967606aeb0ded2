/*
 * The three user actions the intro screen sends back to its activity.
 */
package com.solveren.medication.companion.intro

sealed interface CompanionIntroAction {
    data object NotNow : CompanionIntroAction
    data object OpenSettings : CompanionIntroAction
    data object GotIt : CompanionIntroAction
}
