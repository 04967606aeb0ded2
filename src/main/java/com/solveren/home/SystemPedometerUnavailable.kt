/*
 * Singleton interstitial with no payload, used when the system pedometer is unavailable.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object SystemPedometerUnavailable : Interstitial(2100)
