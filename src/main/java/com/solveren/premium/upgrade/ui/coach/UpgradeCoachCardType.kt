/*
 * Declares the two upgrade coach card types, PREMIUM and MED.
 */
package com.solveren.premium.upgrade.ui.coach

enum class UpgradeCoachCardType {
    PREMIUM, MED
}
