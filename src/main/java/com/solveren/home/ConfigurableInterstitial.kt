/*
 * Wraps ConfigurableInterstitialData as an Interstitial constructed with the value 150.
 */
package com.solveren.home

import com.solveren.configurableui.interstitial.ConfigurableInterstitialData
import com.solveren.interstitials.Interstitial

data class ConfigurableInterstitial(val interstitial: ConfigurableInterstitialData): Interstitial(150)
