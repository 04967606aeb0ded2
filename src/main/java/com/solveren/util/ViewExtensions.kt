/*
 * Adds View helpers to show or hide the soft keyboard through InputMethodManager and to fade a
 * view's alpha in or out. The fade helpers build, start and return an ObjectAnimator, so the
 * caller can cancel it, and call back once the animation ends.
 */
package com.solveren.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides whatever keyboard is tied to this view's window, so it has no effect before the view is
 * attached and has a window token.
 */
fun View.hideSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        windowToken,
        0
    )
}

/**
 * SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system may decline
 * it; the view usually needs focus first.
 */
fun View.showSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
        this,
        InputMethodManager.SHOW_IMPLICIT
    )
}

fun View.startFadeInAnimation(
    duration: Long,
    onEndListener: (Animator) -> Unit
): ObjectAnimator {
    // Alpha is forced to 0 at the start regardless of its current value, then animated to 1.
    return ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).apply {
        this.duration = duration
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Also runs after a cancel, since the framework reports end after cancel, so the
            // callback cannot tell a finished fade from an interrupted one.
            override fun onAnimationEnd(animation: Animator) {
                onEndListener.invoke(animation)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        start()
    }
}


fun View.startFadeOutAnimation(
    duration: Long,
    onEndListener: (Animator) -> Unit
): ObjectAnimator {
    // Starts from full opacity even if the view was partly faded; alpha ends at 0 but visibility
    // is untouched, so the view still takes layout space and touches.
    return ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).apply {
        this.duration = duration
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                onEndListener.invoke(animation)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        start()
    }
}
