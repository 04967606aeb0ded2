package com.solveren.home.ui.util

import androidx.compose.ui.tooling.preview.Preview

/**
 * Creates a preview for Legacy Home.
 */
@Preview
@Deprecated("PT-340: Remove when HomeItemStyle.Legacy is removed")
@Retention(AnnotationRetention.RUNTIME)
annotation class LegacyHomePreview
