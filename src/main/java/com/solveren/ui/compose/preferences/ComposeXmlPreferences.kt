package com.solveren.ui.compose.preferences

import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention

/**
 * An API marked with this opt-in requirement stands on the legacy AndroidX Preference API from XML.
 * Consider migrating fully to Jetpack Compose and DataStore for managing preferences.
 */
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
    message = "This API perpetuates the use of legacy AndroidX Preference API from XML. " +
            "Consider migrating fully to Jetpack Compose and DataStore for managing preferences.",
)
/**
 * ERROR level makes use without opt-in a compile error. BINARY retention keeps the marker in
 * compiled output, so the check also applies across module boundaries.
 */
annotation class ComposeXmlPreferences
