/*
 * Wraps a CcsatConfig as an Interstitial constructed with 1100.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data class Ccsat(val config: CcsatConfig) : Interstitial(1100)
