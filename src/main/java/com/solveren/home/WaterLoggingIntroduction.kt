/*
 * Interstitial singleton holding no data, passing 3500 to its constructor.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object WaterLoggingIntroduction : Interstitial(3500)
