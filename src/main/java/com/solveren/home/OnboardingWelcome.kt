/*
 * Interstitial with no payload, built with the fixed value 6000.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object OnboardingWelcome : Interstitial(6000)
