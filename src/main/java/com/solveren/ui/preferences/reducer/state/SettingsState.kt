package com.solveren.ui.preferences.reducer.state

sealed class SettingsState {
    data object Loading: SettingsState()
    /**
     * The defaults let a fresh load start with no navigation, reset, prompt or badge pending.
     */
    data class ContentLoaded(
        val settings: List<SettingsItem>,
        val isB2BUser: Boolean,
        val navigateTo: NavigationIntent? = null,
        val resetInProgress: Boolean = false,
        val prompt: SettingsPrompt? = null,
        val showNavBadge: Boolean = false
    ): SettingsState()
    data class Error(val error: Throwable): SettingsState()
}
