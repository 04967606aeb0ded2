/*
 * Interstitial with no payload, built with the fixed value 5950.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object OnboardingNoomcoinBoost : Interstitial(5950)
