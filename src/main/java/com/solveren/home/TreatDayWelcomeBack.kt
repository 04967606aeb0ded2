/*
 * Field-free Interstitial singleton passing 3239; its toString prints the object name.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object TreatDayWelcomeBack : Interstitial(3239)
