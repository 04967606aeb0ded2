package com.solveren.highfives

import android.animation.Animator
import android.app.Activity
import android.graphics.Point
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.solveren.common.ui.R
import com.solveren.ui.overlay.OverlayHostView
import com.solveren.ui.overlay.OverlayParams
import com.solveren.ui.util.OnAnimationEndListener
import com.solveren.ui.util.dpToPixels

/**
 * Displays a confetti animation at the given view.
 */
fun Activity.showConfettiPopup(targetView: View) {
  val overlayHostView = OverlayHostView(this)
  val animationView = LottieAnimationView(this)
  animationView.setAnimation(R.raw.confetti_wide)
  // The overlay dismisses itself once the animation ends, so callers never dismiss it.
  animationView.addAnimatorListener(object : OnAnimationEndListener() {
    override fun onAnimationEnd(animation: Animator) {
      overlayHostView.dismiss()
    }
  })
  // The overlay is as wide as the screen and is placed at the center of the target view.
  overlayHostView.setOverlayView(
    view = animationView,
    params = OverlayParams(
      widthPx = resources.displayMetrics.widthPixels,
      heightPx = dpToPixels(400).toInt(),
      position = targetView.locationInWindow(),
    ),
  )
  overlayHostView.show(this)
  animationView.playAnimation()
}

private fun View.locationInWindow(): Point {
  val outLocation = intArrayOf(0, 0)
  getLocationInWindow(outLocation)
  // Converts the top-left corner to the center, e.g. corner (100, 300) with size 200x80 gives
  // (200, 340).
  return Point(outLocation[0] + width / 2, outLocation[1] + height / 2)
}
