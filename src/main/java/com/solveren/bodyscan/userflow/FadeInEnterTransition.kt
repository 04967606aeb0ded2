/*
 * Navigation enter transition that fades the destination in with default fadeIn settings, ignoring
 * the transition scope.
 */
package com.solveren.bodyscan.userflow

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

internal val FadeInEnterTransition = { _: AnimatedContentTransitionScope<NavBackStackEntry> ->
    fadeIn()
}
