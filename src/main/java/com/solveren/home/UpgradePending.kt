/*
 * Single Interstitial object passing 4000 to the base constructor, holding no state.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object UpgradePending : Interstitial(4000)
