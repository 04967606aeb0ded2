/*
 * Drives the front camera through a lifecycle-aware CameraX controller, passes each analysed image
 * to FrameAnalyzer and shows the live feed in a PreviewView. initialize configures the controller
 * and attaches the analyzer, so it must run first; previewView then binds that same controller to
 * a lifecycle, which starts the camera. Each previewView call makes a new view bound to the one
 * shared controller.
 */
package tech.ralmevan.prismsdk.capture.frame

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executors
import tech.ralmevan.prismsdk.ui.readiness.camera.PrismSDKResolutionFilter

internal class CameraControllerWrapper(context: Context) : CameraControllerInterface {

    /**
     * One selector, filtered by PrismSDKResolutionFilter, is shared by preview, analysis and
     * capture, so every use case picks from the same filtered resolutions.
     */
    private val recorderResolutionSelector = ResolutionSelector.Builder()
        .setResolutionFilter(PrismSDKResolutionFilter())
        .build()

    private val cameraController = LifecycleCameraController(context)

    override fun initialize(frameDistributor: FrameDistributor) {
        cameraController.apply {
            setPreviewResolutionSelector(recorderResolutionSelector)
            setImageAnalysisResolutionSelector(recorderResolutionSelector)
            setImageCaptureResolutionSelector(recorderResolutionSelector)
            setTapToFocusEnabled(false)
            setPinchToZoomEnabled(false)
            cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            // Only analysis is turned on here, so no still capture or video use case is bound.
            setEnabledUseCases(CameraController.IMAGE_ANALYSIS)
            // A single-thread executor runs analyze calls one at a time.
            setImageAnalysisAnalyzer(Executors.newSingleThreadExecutor(), FrameAnalyzer(frameDistributor))
        }
    }

    override fun previewView(context: Context, lifecycleOwner: LifecycleOwner): View {
        return PreviewView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
            )
            setBackgroundColor(Color.Black.toArgb())
            scaleType = PreviewView.ScaleType.FILL_CENTER
        }.also { previewView ->
            cameraController.also { controller ->
                previewView.controller = controller
                controller.bindToLifecycle(lifecycleOwner)
                // cameraControl is null until the camera has opened, so on a first bind this call
                // may do nothing.
                controller.cameraControl?.cancelFocusAndMetering()
            }
        }
    }

}
