/*
 * Declares the five controllers that a capture session exposes, so callers can use CaptureSession
 * and PreviewCaptureSession interchangeably while both build the same set of components.
 */
package tech.ralmevan.prismsdk.capture

import tech.ralmevan.prismsdk.capture.frame.FrameDistributor
import tech.ralmevan.prismsdk.capture.readiness.level.LevelReadinessDistributor
import tech.ralmevan.prismsdk.capture.readiness.pose.PoseReadinessDistributor
import tech.ralmevan.prismsdk.capture.readiness.position.PositionReadinessDistributor
import tech.ralmevan.prismsdk.capture.recording.Recorder

interface CaptureSessionInterface {
    /**
     * In both implementations, the recorder is constructed from this same frame distributor
     * instance.
     */
    val frameDistributor: FrameDistributor
    val levelReadinessDistributor: LevelReadinessDistributor
    val poseReadinessDistributor: PoseReadinessDistributor
    val positionReadinessDistributor: PositionReadinessDistributor
    val recorder: Recorder
}
