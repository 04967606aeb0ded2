/*
 * Converts the configuration proto into ConfigurableUi, keying each interstitial by its map key
 * wrapped in ConfigurableInterstitialData.Id.
 */
package com.solveren.configurableui.config.mappings

import com.solveren.configurableui.config.ConfigurableUi
import com.solveren.configurableui.interstitial.ConfigurableInterstitialData
import com.solveren.contracts.android.noom_configuration.configurable_ui.ConfigurableUIProto

internal fun ConfigurableUIProto.toDomain(): ConfigurableUi = ConfigurableUi(
    interstitials = buildMap {
        interstitials.forEach { (key, value) ->
            value?.toDomain(key)?.let {
                this[ConfigurableInterstitialData.Id(key)] = it
            }
        }
    }
)
