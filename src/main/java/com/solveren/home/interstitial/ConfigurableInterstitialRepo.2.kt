package com.solveren.home.interstitial

import com.solveren.contracts.android.noom_configuration.configurable_ui.ConfigurableUIProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonParameterKey

/**
 * Reads as false when the parameter has no value.
 */
private val configurableInterstitialsEnabled = BooleanParameterKey("CONFIGURABLE_INTERSTITIALS", false)
/**
 * Parses the "configurableUi" JSON parameter into a ConfigurableUIProto.
 */
private val configurableUiProto = JsonParameterKey("configurableUi", ConfigurableUIProto::class.java)
