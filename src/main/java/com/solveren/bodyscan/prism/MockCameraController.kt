package com.solveren.bodyscan.prism

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.lifecycle.LifecycleOwner

import tech.ralmevan.prismsdk.capture.frame.CameraControllerInterface
import tech.ralmevan.prismsdk.capture.frame.FrameDistributor

// Note: The recording made from this blank frame can be overridden via [recordingFile].
// The mock distributor just sends a single empty frame at the start.
// The MockCameraController will display as a bright cyan background in preview mode.
object MockCameraController : CameraControllerInterface {

    override fun initialize(frameDistributor: FrameDistributor) {
        // Sends one 1x1 frame at startup and never sends another.
        frameDistributor.send(sentFrame = emptyFrame)
    }

    override fun previewView(context: Context, lifecycleOwner: LifecycleOwner): View {
        // The preview is a plain cyan view; frames are never drawn into it.
        return View(context).apply {
            setBackgroundColor(Color.CYAN)
        }
    }
}
