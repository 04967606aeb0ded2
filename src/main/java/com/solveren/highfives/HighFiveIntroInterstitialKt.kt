/*
 * Hosts the HighFiveIntro composable in a ComposeView, passes onOkPressed through to it, and
 * returns it as a SimpleDialog for the caller to show.
 */
package com.solveren.highfives

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.solveren.ui.compose.ThemedSurface
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.ui.simpledialog.simpleDialog

internal fun highFivesUnlockedInterstitial(
  context: Context,
  onOkPressed: () -> Unit,
): SimpleDialog {
  val dialogView = ComposeView(context).apply {
    // The composition is disposed when the lifecycle of the hosting view tree is destroyed, not
    // when the view is detached from its window.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      ThemedSurface {
        HighFiveIntro(onOkPressed = onOkPressed)
      }
    }
  }

  // The custom view is passed with zero padding around it.
  return context.simpleDialog(customView = dialogView)
    .withPadding(0)
}
