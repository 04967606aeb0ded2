/*
 * Shows a full-screen translucent dialog that hosts the Compose move-goal-finished interstitial
 * inside a plain FrameLayout. The lifecycle owner is attached to that root, and onCreate, onStart
 * and onStop are forwarded to it after the matching Dialog callback runs.
 */
package com.solveren.home.move

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.solveren.android.SimpleLifecycleOwner
import com.solveren.home.MoveGoalFinished
import com.solveren.ui.compass.CompassTheme

internal class MoveGoalFinishedInterstitialDialog(
  context: Context,
  private val interstitial: MoveGoalFinished,
  private val setNewGoalAction: () -> Unit,
  private val dismissAction: () -> Unit,
) : Dialog(context, com.solveren.common.ui.R.style.Translucent) {
  private val lifecycleOwner = SimpleLifecycleOwner()
  private val root = FrameLayout(context)

  init {
    setContentView(root)
    // Attached before the ComposeView is added under the same root, so the Compose content can
    // look up a lifecycle owner when it is attached.
    lifecycleOwner.attachToDecorView(root)

    val view = ComposeView(context).apply {
      setContent {
        CompassTheme {
          MoveGoalFinishedInterstitial(
            interstitial,
            setNewGoalAction,
            dismissAction,
          )
        }
      }
    }
    root.addView(view)
    // Only taps that land on the root and are not consumed by the Compose content trigger
    // dismissAction. That lambda must close the dialog itself, because this class never calls
    // dismiss.
    root.setOnClickListener { dismissAction() }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lifecycleOwner.onCreate(savedInstanceState)
  }

  override fun onStart() {
    super.onStart()
    lifecycleOwner.onStart()
  }

  override fun onStop() {
    super.onStop()
    lifecycleOwner.onStop()
  }
}
