/*
 * Enter transition that shows the destination immediately with no animation, ignoring the
 * transition scope.
 */
package com.solveren.bodyscan.userflow

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

internal val NoneEnterTransition = { _: AnimatedContentTransitionScope<NavBackStackEntry> ->
    EnterTransition.None
}
