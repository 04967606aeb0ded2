/*
 * Converts a PositioningResult into the matching DetectionFeedback case, using detectionFailure to
 * translate the problem inside Failed; a new subclass needs a branch here before this compiles.
 */
@file:JvmName("PositioningResultKt")

package tech.ralmevan.prismsdk.capture.readiness.position

import tech.ralmevan.prismsdk.capture.readiness.detection.DetectionFeedback

val PositioningResult.detectionFeedback: DetectionFeedback
    get() = when (this) {
        is PositioningResult.Approved -> DetectionFeedback.Approved
        is PositioningResult.EmptyFrame -> DetectionFeedback.EmptyFrame
        is PositioningResult.IncompleteData -> DetectionFeedback.IncompleteData
        is PositioningResult.Failed -> DetectionFeedback.Failed(this.failure.detectionFailure)
    }
