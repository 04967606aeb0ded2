/*
 * Lists the kinds of treat-day interstitial screens as plain constants.
 */
package com.solveren.userevents.treatday

enum class TreatDayInterstitialType {
    CreditEarned,
    Upcoming,
    NoomcoinEarned,
    Retroactive,
    FeatureUnlocked,
}
