package com.solveren.home.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Creates a preview for Neo Home.
 */
@Preview
@Retention(AnnotationRetention.RUNTIME)
annotation class NeoHomePreview {
    /**
     * Callers reach the check as NeoHomePreview.isNeoHomePreview(); internal keeps it inside this
     * module.
     */
    companion object {
        /**
         * Tells whether the composable is shown in a Neo Home preview; this build always answers false.
         */
        @Deprecated("PT-340: Remove when HomeItemStyle.Legacy is removed")
        @Composable
        internal fun isNeoHomePreview(): Boolean = false
    }
}
