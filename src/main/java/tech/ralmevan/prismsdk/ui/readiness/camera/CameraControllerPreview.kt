/*
 * Embeds the camera controller's Android preview view into a Compose layout.
 */
package tech.ralmevan.prismsdk.ui.readiness.camera

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import tech.ralmevan.prismsdk.capture.frame.CameraControllerInterface

@Composable
fun CameraControllerPreview(
    controller: CameraControllerInterface
) {
    // Adds view to Compose
    val lifecycleOwner = LocalLifecycleOwner.current
    // The factory runs only when the view is first created, and there is no update block.
    AndroidView(
        factory = { context ->
            controller.previewView(context, lifecycleOwner)
        }
    )
}
