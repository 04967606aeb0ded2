/*
 * One shared Interstitial object with no fields, constructed with 3240.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object TreatDayUnlocked : Interstitial(3240)
