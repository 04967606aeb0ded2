package com.solveren.bodyscan.userflow

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Duration in milliseconds for every slide in this file. Changing it retimes all four transitions
 * together.
 */
const val NAV_ANIMATION_DURATION = 700

/**
 * Enter transitions for the BodyScan user flow.
 *
 * When navigating from Loading to a destination that takes a step index argument, slide up.
 * All other forward navigation uses a horizontal slide.
 */
val BodyScanEnterTransitions: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    if (isFromLoading()) {
        // Loading into a step screen rises from the bottom. The outgoing Loading screen still uses
        // the horizontal exit slide.
        slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, tween(NAV_ANIMATION_DURATION))
    } else {
        slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(NAV_ANIMATION_DURATION))
    }
}

/**
 * Forward navigation slides toward Start and back navigation toward End. Keep each pair aligned so
 * entering and leaving content move the same way.
 */
val BodyScanExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(NAV_ANIMATION_DURATION))
}

val BodyScanPopEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(NAV_ANIMATION_DURATION))
}

val BodyScanPopExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(NAV_ANIMATION_DURATION))
}

/** True once the transition has fully settled on [EnterExitState.Visible], i.e. the destination is on-screen. */
inline val Transition<EnterExitState>.settledVisible
    get() = currentState == EnterExitState.Visible && targetState == EnterExitState.Visible

/** True when this navigation is coming from the Loading screen to a destination with a step index argument. */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.isFromLoading() =
    initialState.destination.route == BodyScanUserFlowNav.LOADING.route &&
        targetState.destination.arguments.containsKey(stepIndexArg.name)
