/*
 * Feeds previews every logo entry plus null, covering the no-logo case.
 */
package com.solveren.home.ui

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.solveren.home.NoomLogo

class NoomLogoProvider : CollectionPreviewParameterProvider<NoomLogo?>(
    NoomLogo.entries + null
)
