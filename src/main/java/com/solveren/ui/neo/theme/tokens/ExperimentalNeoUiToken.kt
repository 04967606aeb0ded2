package com.solveren.ui.neo.theme.tokens

import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention

/**
 * To highlight that a token is experimental and subject to change.
 * Use at your own risk.
 */
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
    message = "This token is experimental and subject to change. Use at your own risk!",
)
/**
 * BINARY retention keeps the opt-in check in effect for code compiled against this library's
 * binaries.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalNeoUiToken
