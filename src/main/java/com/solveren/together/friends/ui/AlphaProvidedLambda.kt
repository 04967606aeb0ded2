/*
 * Composes BodyTextLambda inside a CompositionLocalProvider that sets LocalContentAlpha to
 * ContentAlpha.medium, so the body text draws at medium emphasis.
 */
package com.solveren.together.friends.ui

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

internal val AlphaProvidedLambda: @Composable () -> Unit = {
    CompositionLocalProvider(
        LocalContentAlpha provides ContentAlpha.medium,
        content = BodyTextLambda
    )
}
