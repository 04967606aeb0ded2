/*
 * Provides a camera controller whose preview is a Compose view rendering PreviewGuide; initialize
 * does nothing with the distributor it receives.
 */
package tech.ralmevan.prismsdk.capture.frame

import android.content.Context
import android.view.View

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner

internal class PreviewCameraControllerWrapper : CameraControllerInterface {

  override fun initialize(frameDistributor: FrameDistributor) { }

  override fun previewView(context: Context, lifecycleOwner: LifecycleOwner): View {
    return ComposeView(context).apply {
      setContent {
        PreviewGuide()
      }
    }
  }
}
