/*
 * Stateless singleton Interstitial, built with 3236, whose toString prints its name.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object TreatDayRetroactive : Interstitial(3236)
