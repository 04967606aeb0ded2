/*
 * Lets a listener override only onAnimationEnd, because the other three callbacks get empty
 * bodies.
 */
package com.solveren.ui.util

import android.animation.Animator

abstract class OnAnimationEndListener : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
