/*
 * Shows one water glass as a Lottie fill animation that plays forward to fill and backward to
 * empty. setState records a new state and either animates toward it or jumps straight to the end
 * frame. skipAnimations cancels a running animation and snaps to the recorded state.
 */
package com.solveren.waterlogging.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.solveren.common.ui.R

private const val ANIMATION_SPEED = 2.2f

class GlassView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  private var state: GlassState = GlassState.Empty
  private val lottieView = LottieAnimationView(context)

  init {
    lottieView.setAnimation(R.raw.water_glass_fill_animation)
    addView(lottieView)
  }

  private fun updateView(state: GlassState, shouldBeAnimated: Boolean) {
    if (shouldBeAnimated) {
      updateViewAnimated(state)
    } else {
      updateViewUnanimated(state)
    }
  }

  private fun updateViewAnimated(state: GlassState) {
    // A running animation is paused and resumed, not restarted, so a change of direction midway
    // continues from the current frame.
    val animationWasRunning = lottieView.isAnimating
    if (animationWasRunning) {
      lottieView.pauseAnimation()
    }

    lottieView.speed = when (state) {
      GlassState.Full -> ANIMATION_SPEED
      GlassState.Empty -> -ANIMATION_SPEED
    }
    if (animationWasRunning) {
      lottieView.resumeAnimation()
    } else {
      lottieView.playAnimation()
    }
  }

  private fun updateViewUnanimated(state: GlassState) {
    val progress = when (state) {
      GlassState.Full -> 1f
      GlassState.Empty -> 0f
    }
    lottieView.progress = progress
  }

  fun setState(state: GlassState, shouldBeAnimated: Boolean) {
    // Repeated calls with the same state do nothing, so they neither restart an animation nor snap
    // it to the end.
    if (this.state != state) {
      this.state = state
      updateView(state, shouldBeAnimated)
    }
  }

  fun skipAnimations() {
    lottieView.cancelAnimation()
    updateViewUnanimated(state)
  }
}
