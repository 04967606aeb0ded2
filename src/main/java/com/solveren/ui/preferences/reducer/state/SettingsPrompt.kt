/*
 * Prompts the reset flow can raise: a confirmation request and a completion notice.
 */
package com.solveren.ui.preferences.reducer.state

sealed class SettingsPrompt {
    object ResetConfirmation: SettingsPrompt()
    object ResetCompleted: SettingsPrompt()
}
