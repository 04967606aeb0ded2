/*
 * Event carrying a set of interstitials, so equal entries collapse into one.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data class InterstitialRequested(val interstitials: Set<Interstitial>) : Event
