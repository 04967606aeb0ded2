/*
 * Shows the Compose HighFivesReceivedPrompt in a full-screen, transparent dialog with no dimming
 * behind it. The window and content are set up in init, before show(). The dialog forwards its own
 * onCreate, onStart and onStop to a separate lifecycle owner attached to the root view. Tapping
 * the prompt's circle dismisses the dialog and then calls circleClickListener, while a tap on the
 * root only dismisses.
 */
package com.solveren.highfives

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.solveren.android.SimpleLifecycleOwner

class HighFivesReceivedInterstitial(
  context: Context,
  message: String,
  private val style: CelebrationStyle,
  circleClickListener: () -> Unit
) : Dialog(context, com.solveren.common.ui.R.style.Translucent) {

  private val lifecycleOwner = SimpleLifecycleOwner()
  private val root = FrameLayout(context)

  init {
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    setContentView(root)
    // The owner is attached to root before the ComposeView is added beneath it.
    lifecycleOwner.attachToDecorView(root)

    val composeView = ComposeView(context).apply {
      setContent {
        HighFivesReceivedPrompt(style, message) {
          // The dialog is dismissed before the caller's listener is invoked.
          dismiss()
          circleClickListener()
        }
      }
    }
    root.addView(composeView)
    root.setOnClickListener {
      dismiss()
    }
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
