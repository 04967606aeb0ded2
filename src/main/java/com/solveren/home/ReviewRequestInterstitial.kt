package com.solveren.home

import com.solveren.interstitials.Interstitial

/**
 * Passes a fixed displayDuration of 1200, shorter than ReceivedHighFives' 3800.
 */
data class ReviewRequestInterstitial(
    val request: ReviewRequest
) : Interstitial(
    displayDuration = 1200
)
