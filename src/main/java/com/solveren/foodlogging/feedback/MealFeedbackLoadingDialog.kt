package com.solveren.foodlogging.feedback

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.solveren.foodlogging.R
import com.solveren.ui.util.OnAnimationEndListener

/**
 * Loading dialog for meal feedback. Plays the interstitial illustration next to a random loading
 * message and dismisses itself shortly after the animation ends.
 */
class MealFeedbackLoadingDialog(
  private val context: Context,
) : Dialog(context, android.R.style.ThemeOverlay) {

  /**
   * Null until onCreate inflates the layout, so dismiss() called before that skips the cleanup.
   */
  private var lottieAnimationView: LottieAnimationView? = null

  override fun dismiss() {
    // Detach the animation listeners before the dialog goes away.
    lottieAnimationView?.run {
      // Without this the end listener could still post another delayed dismiss after the dialog
      // has gone.
      removeAllAnimatorListeners()
      removeCallbacks(null)
    }
    super.dismiss()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.meal_feedback_loading_dialog)
    lottieAnimationView = findViewById<LottieAnimationView>(R.id.meal_feedback_illustration).also {
      it.setIllustrationForInterstitial()
      it.addAnimatorListener(object : OnAnimationEndListener() {
        override fun onAnimationEnd(animation: Animator) {
          // Hold on this for another half second, then we can transition over.
          it.postDelayed({
            // The delayed dismiss can run after the dialog was already closed some other way; this
            // check keeps it from dismissing twice.
            if (isShowing) {
              dismiss()
            }
          }, SECONDS_TO_SHOW_FOR_IN_MILLIS)
        }
      })
    }

    findViewById<TextView>(R.id.meal_feedback_primary_body).run {
      val bodies = this@MealFeedbackLoadingDialog.context.resources.getStringArray(R.array.meal_feedback_primary_loading_bodies)
      // random() throws on an empty array, so the resource array needs at least one entry.
      text = bodies.random()
    }
  }

  companion object {
    /**
     * Passed to postDelayed in milliseconds, so 500 means half a second.
     */
    private const val SECONDS_TO_SHOW_FOR_IN_MILLIS = 500L
  }
}
