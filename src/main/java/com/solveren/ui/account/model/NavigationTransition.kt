/*
 * Pairs enter and exit animations for screens. Forward slides in from the end edge and backward
 * from the start edge, and both fade on exit; each constant holds one shared Transition instance.
 */
package com.solveren.ui.account.model

import android.view.Gravity

import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition

enum class NavigationTransition(val enterTransition: Transition, val exitTransition: Transition) {
    FORWARD(Slide(Gravity.END), Fade()),
    BACKWARD(Slide(Gravity.START), Fade())
}
