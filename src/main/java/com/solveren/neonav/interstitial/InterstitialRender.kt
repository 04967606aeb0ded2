/*
 * Pairs a composable body with the host that draws it.
 */
package com.solveren.neonav.interstitial

import androidx.compose.runtime.Composable

data class InterstitialRender(
    val host: ActiveInterstitialHost,
    val render: @Composable () -> Unit,
)
