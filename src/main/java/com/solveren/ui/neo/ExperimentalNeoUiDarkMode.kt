/*
 * Opt-in marker for experimental dark mode: using a marked API without opting in fails
 * compilation, and BINARY retention keeps the marker in compiled classes.
 */
package com.solveren.ui.neo

import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR, message =
    "Dark mode is experimental and subject to change. Use at your own risk!"
)
annotation class ExperimentalNeoUiDarkMode
