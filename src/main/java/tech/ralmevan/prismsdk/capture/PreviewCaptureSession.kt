/*
 * Assembles the same controllers as CaptureSession, but the frame distributor is backed by a
 * PreviewCameraControllerWrapper built without a context. Unlike CaptureSession, it launches no
 * collectors that turn windowed frames into pose or position readiness, and it offers no device
 * support check.
 */
package tech.ralmevan.prismsdk.capture

import android.content.Context

import tech.ralmevan.prismsdk.capture.frame.FrameDistributor
import tech.ralmevan.prismsdk.capture.frame.PreviewCameraControllerWrapper
import tech.ralmevan.prismsdk.capture.readiness.level.LevelReadinessDistributor
import tech.ralmevan.prismsdk.capture.readiness.pose.PoseReadinessDistributor
import tech.ralmevan.prismsdk.capture.readiness.position.PositionReadinessDistributor
import tech.ralmevan.prismsdk.capture.recording.Recorder

/**
 * Creates an instance of capture session, providing access to all relevant controllers.
 */
class PreviewCaptureSession(private val context: Context): CaptureSessionInterface {
    // Controllers
    override val levelReadinessDistributor = LevelReadinessDistributor(context)
    override val positionReadinessDistributor = PositionReadinessDistributor()
    override val poseReadinessDistributor = PoseReadinessDistributor()
    override val frameDistributor = FrameDistributor(context, PreviewCameraControllerWrapper())
    /**
     * This must stay below frameDistributor: property initializers run in declaration order, so
     * placing it earlier would hand the recorder an uninitialized distributor.
     */
    override val recorder = Recorder(context, frameDistributor)
}
