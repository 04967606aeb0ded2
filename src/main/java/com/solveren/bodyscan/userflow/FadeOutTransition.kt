/*
 * Navigation transition that fades a destination out with default fadeOut settings, ignoring the
 * transition scope.
 */
package com.solveren.bodyscan.userflow

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

internal val FadeOutTransition = { _: AnimatedContentTransitionScope<NavBackStackEntry> ->
    fadeOut()
}
