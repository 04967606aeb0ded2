/*
 * Two display states, expanded or collapsed, for an upgrade coach card.
 */
package com.solveren.premium.upgrade.ui.coach

enum class PremiumUpgradeCoachCardViewState {
    Expanded, Collapsed
}
