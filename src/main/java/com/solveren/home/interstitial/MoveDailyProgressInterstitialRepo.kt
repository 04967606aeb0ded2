/*
 * Lets callers report, through a suspending call, that the daily progress interstitial was shown.
 */
package com.solveren.home.interstitial

interface MoveDailyProgressInterstitialRepo {
    suspend fun dailyProgressInterstitialShown()
}
