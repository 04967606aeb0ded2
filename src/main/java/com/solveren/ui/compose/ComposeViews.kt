package com.solveren.ui.compose

import android.content.Context
import androidx.compose.runtime.Composable

/**
 * A view showing the given composable content, for code that builds views.
 */
fun ComposeView(
    context: Context,
    content: @Composable () -> Unit,
): androidx.compose.ui.platform.ComposeView =
    androidx.compose.ui.platform.ComposeView(context).apply { setContent(content) }
