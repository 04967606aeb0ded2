/*
 * Stateless Interstitial singleton, constructed with 100 when it is first accessed.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object UpsellHint : Interstitial(100)
