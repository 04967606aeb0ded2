package com.solveren.home

import com.solveren.interstitials.Interstitial

/**
 * Passes a fixed priority of 1200, below ReceivedHighFives' 3800.
 */
data class ReviewRequestInterstitial(
    val request: ReviewRequest
) : Interstitial(
    priority = 1200
)
