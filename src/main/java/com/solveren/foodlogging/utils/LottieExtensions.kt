package com.solveren.foodlogging.utils

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.TextDelegate

const val DEFAULT_STATIC_MARKER_NAME: String = "static"
const val DEFAULT_LOOP_MARKER_NAME = "loop"

fun LottieAnimationView.applyConfig(config: AnimationConfig) {
    when (config) {
        is AnimationConfig.SetText -> {
            val textDelegate = TextDelegate(this).apply {
                setText(config.inputId, config.value)
            }
        }
    }
}

/**
 * Assuming the Lottie file has the proper markers, adds optional playing of a static animation
 * and then loops a dynamic animation indefinitely.
 */
fun LottieAnimationView.enablePartialLooping(
    staticMarkerName: String? = null,
    loopMarkerName: String
) {
    setRepeatCount(LottieDrawable.RESTART)
    // Adding a listener makes sure that a marker had already been parsed
    addLottieOnCompositionLoadedListener { composition ->
        val hasStatic = staticMarkerName?.let { composition.getMarker(it) != null } ?: false
        composition.getMarker(loopMarkerName)?.let {
            if (!hasStatic) {
                setMinAndMaxFrame(loopMarkerName)
                // -1 means `infinite`
                repeatCount = ValueAnimator.INFINITE
            } else {
                // Once the static animation has been played, start looping the dynamic animation.
                setMinAndMaxFrame(staticMarkerName, loopMarkerName, false)
                // Removes itself at the end of the static pass so the switch to looping happens
                // once.
                addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        // animatedFraction reaches exactly 1f on the last frame of the current
                        // segment.
                        if (animation.animatedFraction == 1f) {
                            removeUpdateListener(this)
                            setMinAndMaxFrame(loopMarkerName)
                            repeatCount = ValueAnimator.INFINITE
                        }
                    }
                })
            }
        }
            ?: staticMarkerName?.takeIf { hasStatic }?.let {
                setMinAndMaxFrame(it)
            }
    }
}
