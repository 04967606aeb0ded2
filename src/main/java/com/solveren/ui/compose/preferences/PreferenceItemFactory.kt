package com.solveren.ui.compose.preferences

import androidx.compose.runtime.Composable
import androidx.preference.Preference

/**
 * Chevron only for preferences that navigate via an intent or fragment; otherwise null.
 */
internal fun Preference.defaultTrailingWidget(): (@Composable () -> Unit)? =
    if (intent != null || fragment != null) { { ExpressiveChevron() } } else null
