/*
 * Lets callers install their own UriHandler and detect whether a non-platform one is active. The
 * platform AndroidUriHandler is reported as null.
 */
package com.solveren.ui.neo.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler

@Composable
fun ProvideCustomUriHandler(
    handler: UriHandler?,
    content: @Composable () -> Unit
) {
    // With a null handler, the handler already provided stays in effect.
    if (handler == null) content()
    else CompositionLocalProvider(
        LocalUriHandler provides handler,
        content = content
    )
}

@Composable
fun rememberCustomUriHandler(): State<UriHandler?> {
    val handler = LocalUriHandler.current
    // Keeps one State object across recompositions while updating its value, so lambdas holding it
    // see the latest handler.
    return rememberUpdatedState(
        if (handler is AndroidUriHandler) null
        else handler
    )
}
