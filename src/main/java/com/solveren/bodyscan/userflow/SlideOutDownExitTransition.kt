/*
 * Exit transition that slides the departing destination down out of its container over a
 * 700-millisecond tween, using the scope passed in.
 */
package com.solveren.bodyscan.userflow

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal val SlideOutDownExitTransition = { scope: AnimatedContentTransitionScope<NavBackStackEntry> ->
    scope.slideOutOfContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Down,
        animationSpec = tween(700)
    )
}
