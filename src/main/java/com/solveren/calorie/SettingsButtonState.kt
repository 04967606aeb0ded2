/*
 * Hidden, or Shown, which defaults to no badge and a click that does nothing.
 */
package com.solveren.calorie

sealed interface SettingsButtonState {
    object Hidden : SettingsButtonState

    data class Shown(val hasBadge: Boolean = false, val onClick: () -> Unit = {}): SettingsButtonState
}
