/*
 * Interstitial singleton with no payload, declared with priority 3245.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object KickstartCompleted : Interstitial(priority = 3245)
