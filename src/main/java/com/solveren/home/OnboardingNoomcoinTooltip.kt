/*
 * Interstitial with no payload, built with the fixed value 5910.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object OnboardingNoomcoinTooltip : Interstitial(5910)
