/*
 * Holds the screen's shown features and its pending navigation, if any.
 */
package com.solveren.explorepremium.state

data class ExplorePremiumState(
    val features: List<ExplorablePremiumFeature> = emptyList(),
    val navIntent: NavigationIntent? = null,
)
