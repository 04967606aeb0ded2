/*
 * Interstitial with no payload, built with the fixed value 5200.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object OpenToolbeltTooltip : Interstitial(5200)
