/*
 * Events of the settings screen as a sealed hierarchy: startup, loaded settings or nav badge,
 * errors, a chosen setting, finished navigation, and each step of the reset flow.
 */
package com.solveren.ui.preferences.reducer.state

import com.solveren.android.settings.UserSetting

sealed class SettingsAction {
    data object Created: SettingsAction()
    /**
     * The freemium flag matches the parameter of getDisplayableTitleResId.
     */
    data class SettingsLoaded(
        val settings: List<UserSetting>,
        val isB2BUser: Boolean,
        val isFreemiumUser: Boolean
    ): SettingsAction()
    data class NavBadgeLoaded(val shouldShow: Boolean): SettingsAction()
    data class ErrorOccurred(val error: Throwable): SettingsAction()
    data class SettingSelected(val userSetting: UserSetting): SettingsAction()
    object Navigated: SettingsAction()
    object ResetSelected: SettingsAction()
    object ResetConfirmed: SettingsAction()
    object ResetDone: SettingsAction()
    object ResetInfoDismissed: SettingsAction()
}
