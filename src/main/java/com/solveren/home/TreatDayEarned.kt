/*
 * Interstitial carrying the total balance after a treat day is earned.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data class TreatDayEarned(
    val totalBalance: Int,
) : Interstitial(3237)
