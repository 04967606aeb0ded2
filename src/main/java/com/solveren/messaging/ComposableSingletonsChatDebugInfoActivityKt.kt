package com.solveren.messaging

import androidx.compose.runtime.Composable
import com.solveren.ui.compose.NoomAppBar

/**
 * Backtick property names with dollar signs break the naming lint rule, so it is suppressed.
 */
@Suppress("ObjectPropertyName")
object `ComposableSingletonsChatDebugInfoActivityKt` {

    // Preview content for a single key/value row
    internal val `lambda$-2228684`: @Composable () -> Unit = {
        KeyValueItem("Key", "Value")
    }

    // App bar shown at the top of the debug info screen
    internal val `lambda$1639359121`: @Composable () -> Unit = {
        NoomAppBar("Sendbird Debug Info")
    }
}
