package com.solveren.ui.compose.foundation

import androidx.compose.foundation.layout.Arrangement

/**
 * Passes fallback, which defaults to start, to CenterSpacedArrangement.
 */
fun Arrangement.centerSpaced(fallback: Arrangement.Horizontal = start): Arrangement.Horizontal =
    CenterSpacedArrangement(fallback = fallback)
