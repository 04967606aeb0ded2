/*
 * Pairs one setting with its title text and a subtitle that may be null.
 */
package com.solveren.ui.preferences.reducer.state

import com.solveren.android.settings.UserSetting
import com.solveren.res.domain.StringValue

data class SettingsItem(
    val item: UserSetting,
    val title: StringValue,
    val subtitle: StringValue?
)
