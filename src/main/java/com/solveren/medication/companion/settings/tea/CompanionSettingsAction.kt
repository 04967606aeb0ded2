/*
 * Root of the settings action hierarchy; Initialize is declared directly here.
 */
package com.solveren.medication.companion.settings.tea

sealed interface CompanionSettingsAction {
    data object Initialize : CompanionSettingsAction
}
