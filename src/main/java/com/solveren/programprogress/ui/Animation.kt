/*
 * Sealed set of animation kinds, each mapping an AnimationPercentage to its own AnimationFrame
 * subtype and carrying data specific to that kind.
 */
package com.solveren.programprogress.ui

import android.animation.Animator

sealed class Animation {
    abstract val animationFrame: (AnimationPercentage) -> AnimationFrame

    internal var runningAnimator: Animator? = null
    /**
     * Stops any running animator and clears the reference, so calling it again, or with nothing
     * running, does nothing.
     */
    internal fun cancel() {
        runningAnimator?.cancel()
        runningAnimator = null
    }

    data class Progressing(
        override val animationFrame: (AnimationPercentage) -> AnimationFrame.Progressing,
        val destination: ProgressingEndDestination,
    ) : Animation()

    data class Jumping(
        override val animationFrame: (AnimationPercentage) -> AnimationFrame.Jumping,
        val progressingAnimation: Progressing,
    ) : Animation()

    data class Graduating(
        override val animationFrame: (AnimationPercentage) -> AnimationFrame.Graduating,
        val moduleIndex: Int
    ) : Animation()
}
