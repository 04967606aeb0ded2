/*
 * Carries the setting the UI should open, held in SettingsState.ContentLoaded.
 */
package com.solveren.ui.preferences.reducer.state

import com.solveren.android.settings.UserSetting

data class NavigationIntent(val userSetting: UserSetting)
