/*
 * Stateless singleton Interstitial, constructed once with the value 3235.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object TreatDayUpcoming : Interstitial(3235)
