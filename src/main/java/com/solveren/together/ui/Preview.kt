/*
 * Preview wrapper that applies the base Noom Together theme as it is.
 */
package com.solveren.together.ui

import androidx.compose.runtime.Composable

@Composable
fun PreviewTheme(content: @Composable () -> Unit) = NoomTogetherTheme(content)
