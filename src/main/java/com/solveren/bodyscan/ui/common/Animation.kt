/*
 * Paired vertical slide transitions that move content by half its own height below its resting
 * place, for entering and leaving.
 */
package com.solveren.bodyscan.ui.common

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

fun slideInFromBottom(): EnterTransition {
    // A 400 px tall element starts 200 px lower.
    return slideInVertically { fullHeight -> fullHeight / 2 }
}
fun slideOutToBottom(): ExitTransition {
    return slideOutVertically { fullHeight -> fullHeight / 2 }
}
