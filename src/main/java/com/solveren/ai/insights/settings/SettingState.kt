/*
 * A setting is enabled, disabled, muted until a date, or unavailable.
 */
package com.solveren.ai.insights.settings

import java.time.LocalDate

sealed interface SettingState {

  data object Enabled : SettingState

  data object Disabled : SettingState

  data class Muted(val until: LocalDate) : SettingState

  data object Unavailable : SettingState
}
