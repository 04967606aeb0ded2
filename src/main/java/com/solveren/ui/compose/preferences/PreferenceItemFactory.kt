package com.solveren.ui.compose.preferences

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.preference.Preference

/**
 * Chevron only for preferences that navigate via an intent or fragment; otherwise null.
 */
internal fun Preference.defaultTrailingWidget(): (@Composable () -> Unit)? =
    if (intent != null || fragment != null) { { ExpressiveChevron() } } else null

/**
 * Trailing chevron marking a preference that opens another screen; it mirrors in right-to-left
 * layouts and is decorative for accessibility.
 */
@Composable
private fun ExpressiveChevron() {
    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
}
