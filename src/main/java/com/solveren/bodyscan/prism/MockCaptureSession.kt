/*
 * Builds a capture session whose frames come from the mock camera controller instead of a real
 * camera, while the readiness distributors and the recorder are the SDK's own classes. The
 * recorder is given the same frame distributor, so it records whatever that controller sends. The
 * override recording is looked up again on every read, so a file placed in the external cache
 * later is still picked up.
 */
package com.solveren.bodyscan.prism

import android.content.Context

import java.io.File

import javax.inject.Inject

import tech.ralmevan.prismsdk.capture.CaptureSessionInterface
import tech.ralmevan.prismsdk.capture.frame.FrameDistributor
import tech.ralmevan.prismsdk.capture.readiness.level.LevelReadinessDistributor
import tech.ralmevan.prismsdk.capture.readiness.pose.PoseReadinessDistributor
import tech.ralmevan.prismsdk.capture.readiness.position.PositionReadinessDistributor
import tech.ralmevan.prismsdk.capture.recording.Recorder

// A known Prism recording will be used here, if present as a readable, non-empty
// prism_capture.success.zip in the external cache directory.
class MockCaptureSession @Inject constructor(
    private val context: Context,
) : CaptureSessionInterface {

    override val frameDistributor: FrameDistributor =
        FrameDistributor(context, MockCameraController)

    override val levelReadinessDistributor: LevelReadinessDistributor =
        LevelReadinessDistributor(context)

    override val poseReadinessDistributor: PoseReadinessDistributor =
        PoseReadinessDistributor()

    override val positionReadinessDistributor: PositionReadinessDistributor =
        PositionReadinessDistributor()

    override val recorder: Recorder =
        Recorder(context, frameDistributor)

    /**
     * Null when there is no external cache directory, or the file is missing, unreadable or zero
     * bytes long.
     */
    val overrideRecording: File?
        get() = context.externalCacheDir?.resolve(MOCK_GOOD_FILENAME)
            ?.takeIf { it.exists() && it.canRead() && it.length() > 0L }
}
