/*
 * Holds the configured interstitials, each keyed by its own Id.
 */
package com.solveren.configurableui.config

import com.solveren.configurableui.interstitial.ConfigurableInterstitialData

data class ConfigurableUi(
  val interstitials: Map<ConfigurableInterstitialData.Id, ConfigurableInterstitialData>
)
