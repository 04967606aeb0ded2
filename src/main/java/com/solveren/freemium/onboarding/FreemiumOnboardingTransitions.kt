/*
 * Supplies four slide animations for onboarding navigation, each a lambda over an
 * AnimatedContentTransitionScope that uses the same tween length. Forward navigation moves the
 * entering and leaving pages toward the left; popping back moves both toward the right, so going
 * back mirrors going forward.
 */
package com.solveren.freemium.onboarding

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween

/**
 * Duration in milliseconds shared by all four transitions, so entering and leaving pages always
 * move for the same time.
 */
private const val NAV_ANIMATION_DURATION = 400

val FreemiumOnboardEnterTransition =
    { scope: AnimatedContentTransitionScope<*> ->
        with(scope) {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(NAV_ANIMATION_DURATION),
            )
        }
    }
val FreemiumOnboardExitTransition =
    { scope: AnimatedContentTransitionScope<*> ->
        with(scope) {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(NAV_ANIMATION_DURATION),
            )
        }
    }
/**
 * On pop, the returning page slides in moving right, the reverse of the forward enter.
 */
val FreemiumOnboardPopEnterTransition =
    { scope: AnimatedContentTransitionScope<*> ->
        with(scope) {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(NAV_ANIMATION_DURATION),
            )
        }
    }
val FreemiumOnboardPopExitTransition =
    { scope: AnimatedContentTransitionScope<*> ->
        with(scope) {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(NAV_ANIMATION_DURATION),
            )
        }
    }
