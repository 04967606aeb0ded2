/*
 * Turns one interstitial proto into ConfigurableInterstitialData, returning null when its rule is
 * unknown or it has no modal.
 */
package com.solveren.configurableui.config.mappings

import com.solveren.configurableui.interstitial.ConfigurableInterstitialData
import com.solveren.configurableui.rules.NoRule
import com.solveren.configurableui.rules.UnknownRule
import com.solveren.configurableui.rules.toDomain
import com.solveren.contracts.android.noom_configuration.configurable_ui.ConfigurableUIProto
import com.solveren.logger.NoomLogger

internal fun ConfigurableUIProto.Interstitial.toDomain(id: String) = run {
    // An absent rule becomes NoRule, so the interstitial is still kept.
    val rule = this.rule?.toDomain() ?: NoRule
    if (rule is UnknownRule) {
        NoomLogger.w("ConfigurableInterstitials", "Rule is unknown for configurable interstitial, id: $id")
        return@run null
    }
    val data = modal ?: return@run null
    // A null isDisabled counts as enabled, and components whose mapping returns null are dropped
    // from the list.
    ConfigurableInterstitialData(
        id = ConfigurableInterstitialData.Id(id),
        isDisabled = isDisabled == true,
        rule = rule,
        components = data.components.mapNotNull { it.toDomain() }
    )
}
