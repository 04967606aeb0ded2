package com.solveren.ui.neo

import androidx.compose.ui.tooling.preview.Preview

/**
 * Meta-annotation set up exactly like NeoPreview, giving each marked composable a Compose preview
 * with default settings.
 */
@Preview
annotation class NeoShowcase
