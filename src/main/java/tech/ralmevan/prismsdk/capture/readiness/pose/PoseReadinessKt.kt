/*
 * Maps a PoseResult to DetectionFeedback. It hands Failed results to the problem-list mapping, so
 * problem priority is decided in one place.
 */
@file:JvmName("PoseReadinessKt")

package tech.ralmevan.prismsdk.capture.readiness.pose

import tech.ralmevan.prismsdk.capture.readiness.detection.DetectionFeedback

val PoseResult.detectionFeedback: DetectionFeedback
    get() {
        // A Failed result with an empty list comes back Approved.
        return when(this) {
            is PoseResult.Approved -> DetectionFeedback.Approved
            is PoseResult.EmptyFrame -> DetectionFeedback.EmptyFrame
            is PoseResult.IncompleteData -> DetectionFeedback.IncompleteData
            is PoseResult.Failed -> this.failure.detectionFeedback
        }
    }
