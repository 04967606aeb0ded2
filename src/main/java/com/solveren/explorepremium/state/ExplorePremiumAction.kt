/*
 * Actions driving the Explore Premium screen: loading features, user taps, and navigation requests
 * with their completion.
 */
package com.solveren.explorepremium.state

sealed interface ExplorePremiumAction {
    data object Load: ExplorePremiumAction
    data class Loaded(val features: List<ExplorablePremiumFeature>): ExplorePremiumAction
    data class FeatureClicked(val feature: ExplorablePremiumFeature): ExplorePremiumAction
    data object MaybeLaterClicked: ExplorePremiumAction
    data object Navigated: ExplorePremiumAction
    data class Navigate(val navIntent: NavigationIntent): ExplorePremiumAction
}
