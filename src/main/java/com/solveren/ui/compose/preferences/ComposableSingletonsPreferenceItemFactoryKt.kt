package com.solveren.ui.compose.preferences

import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight

// Shared composable lambda instances used by the preference item factory.
object `ComposableSingletonsPreferenceItemFactoryKt` {
    /**
     * Trailing chevron icon. The null contentDescription marks it as decorative, so accessibility
     * services skip it.
     */
    internal val `lambda$_968338758`: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material.Icon(
            imageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null
        )
    }
}
