package com.solveren.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Creates a composition local holding a dispatch function; reading it without a provider throws.
 */
fun <T> localDispatchOf(): ProvidableCompositionLocal<(T) -> Unit> =
    staticCompositionLocalOf {
        // Static local: providing a different function recomposes the whole provided subtree, not
        // only the readers.
        error("LocalDispatch must be provided higher in the @Composable")
    }
