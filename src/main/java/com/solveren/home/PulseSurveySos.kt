/*
 * A singleton Interstitial that passes 5400 to its parent constructor.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object PulseSurveySos : Interstitial(5400)
