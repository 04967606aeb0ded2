package com.solveren.service.reputation

/**
 * The stored string says NPS rather than CSAT. Renaming the value changes the key.
 */
private const val hasSeenCsatDialogKey = "KEY_SEEN_NPS_DIALOG"

private const val hasSeenHomeScreenKey = "KEY_HAS_SEEN_HOME_SCREEN"
