package com.solveren.home

import com.solveren.interstitials.Interstitial

/**
 * Passes a fixed displayDuration of 3800 to Interstitial.
 */
data class ReceivedHighFives(
    val highFivesCount: Int,
    val foodLabel: String
) : Interstitial(
    displayDuration = 3800
)
