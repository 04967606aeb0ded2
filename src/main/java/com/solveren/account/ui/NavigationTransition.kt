/*
 * Pairs an enter slide with an exit fade; FORWARD slides in from the end edge, BACKWARD from the
 * start.
 */
package com.solveren.account.ui

import android.view.Gravity
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition

enum class NavigationTransition(
    val enterTransition: Transition,
    val exitTransition: Transition
) {
    FORWARD (
        Slide(Gravity.END),
        Fade()
    ),
    BACKWARD (
        Slide(Gravity.START),
        Fade()
    )
}
