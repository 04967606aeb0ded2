package com.solveren.program.navbar

import com.solveren.program.internal.FreemiumIncubating
import com.solveren.usermodel.data.baseline.features.WeightMode

/**
 * [logo] Sets the colors for the logo.
 * [items] The items shown in the navbar.
 * @param premiumBrandingShown If this app has premium branding at all.
 * [currentWeightModeConfig] The current weight mode and whether its settings are shown.
 */
data class NavBarConfig(
    val logo: ProductLogo,
    val items: List<NavBarItemConfig<*>>,
    val premiumBrandingShown: Boolean = true,
    val currentWeightModeConfig: WeightModeSettingsConfig = WeightModeSettingsConfig(null, false),
    val rewardsEnabled: Boolean = false,
    val isFreemium: Boolean = (logo == ProductLogo.Free),
) {

    /**
     * The default in NavBarConfig sets no mode and hides the settings.
     */
    data class WeightModeSettingsConfig(
        val weightMode: WeightMode.WeightModeType?,
        val shouldShowSettings: Boolean
    )

    /**
     * This maps to the icon we want.
     */
    enum class ProductLogo {
        /**
         * Free needs opt-in. With this logo, isFreemium defaults to true unless set explicitly.
         */
        Weight, Mood, Noom, Med, Premium,
        @FreemiumIncubating
        Free,
    }
}
