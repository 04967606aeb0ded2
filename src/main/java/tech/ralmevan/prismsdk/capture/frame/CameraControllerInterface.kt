/*
 * Camera source contract: initialize routes frames to a FrameDistributor, and previewView returns
 * a view that shows the camera.
 */
package tech.ralmevan.prismsdk.capture.frame

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner

interface CameraControllerInterface {

    fun initialize(frameDistributor: FrameDistributor)

    fun previewView(context: Context, lifecycleOwner: LifecycleOwner): View

}
