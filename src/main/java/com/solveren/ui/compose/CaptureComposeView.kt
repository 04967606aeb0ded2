/*
 * Hosts Compose content inside a ScrollView and turns each emission of a CaptureTrigger into a
 * bitmap of that content, passed to onCapture. The internal constructor adds a ComposeView as the
 * only child, renders the content, and starts collecting the trigger in a LaunchedEffect. Each
 * emission suspends in captureViewOnLayout until layout is settled, then draws child 0. The public
 * constructor uses ImmediateCaptureTrigger, empty content and a no-op callback.
 */
package com.solveren.ui.compose

import android.content.Context
import android.view.View
import android.widget.ScrollView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.drawToBitmap
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine

class CaptureComposeView : ScrollView {
  private val composeView = ComposeView(context)

  constructor(context: Context) : this(
    context,
    trigger = ImmediateCaptureTrigger,
    onCapture = {},
    content = {},
  )

  internal constructor(
    context: Context,
    trigger: CaptureTrigger,
    onCapture: (ImageBitmap) -> Unit,
    content: @Composable () -> Unit,
  ) : super(context) {
    addView(composeView)
    composeView.setContent {
      content()
      // Keyed on onCapture, so collection restarts only when a different callback instance is
      // passed, and it stops when the content leaves composition.
      LaunchedEffect(onCapture) {
        trigger.trigger
          .onEach { onCapture(captureViewOnLayout()) }
          .collect()
      }
    }
  }

  // Draws the first child to a bitmap, waiting for the next layout pass if one is pending.
  private suspend fun captureViewOnLayout() = suspendCancellableCoroutine<ImageBitmap> { continuation ->
    val child = getChildAt(0)
    if (isLaidOut && !isLayoutRequested) {
      continuation.resume(
        child.drawToBitmap().asImageBitmap()
      )
    } else {
      addOnLayoutChangeListener(
        object : OnLayoutChangeListener {
          override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
          ) {
            // Removed before resuming so the listener fires once; resuming the same continuation a
            // second time would throw.
            v.removeOnLayoutChangeListener(this)
            continuation.resume(
              child.drawToBitmap().asImageBitmap()
            )
          }
        }
      )
    }
  }
}
