/*
 * Exposes the current RemoteImageRenderer as a static composition local that defaults to
 * DefaultImageRenderer, and offers both a composable wrapper and a raw ProvidedValue for
 * overriding it.
 */
@file:JvmName("RemoteImageRendererKt")

package com.solveren.res.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Because the local is static, providing a new value recomposes the whole provided subtree, not
 * only the readers.
 */
val LocalImageRenderer: ProvidableCompositionLocal<RemoteImageRenderer> =
    staticCompositionLocalOf { DefaultImageRenderer }

@Composable
fun ProvideImageRenderer(renderer: RemoteImageRenderer, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        provideImageRenderer(renderer),
        content = content
    )
}

fun provideImageRenderer(renderer: RemoteImageRenderer): ProvidedValue<RemoteImageRenderer> =
    LocalImageRenderer.provides(renderer)
