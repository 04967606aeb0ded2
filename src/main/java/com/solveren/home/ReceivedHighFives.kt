package com.solveren.home

import com.solveren.interstitials.Interstitial

/**
 * Passes a fixed priority of 3800 to Interstitial.
 */
data class ReceivedHighFives(
    val highFivesCount: Int,
    val foodLabel: String
) : Interstitial(
    priority = 3800
)
