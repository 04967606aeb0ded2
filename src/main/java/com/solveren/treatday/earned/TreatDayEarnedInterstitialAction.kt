/*
 * Choices a user can make on the earned interstitial, including None.
 */
package com.solveren.treatday.earned

enum class TreatDayEarnedInterstitialAction {
    LearnMore,
    Schedule,
    SaveForLater,
    None,
}
