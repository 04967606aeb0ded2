package tech.ralmevan.prismsdk.ui.readiness.pose

import tech.ralmevan.prismsdk.capture.readiness.detection.DetectionFeedback

/**
 * The state model for the Posing phase.
 */
sealed class PoseAssistantState {

    /** The user is actively being guided. The [detectionFeedback] contains positioning guidance. */
    data class Assisting(val detectionFeedback: DetectionFeedback) : PoseAssistantState()

    /** Posing has started, but no feedback has been emitted yet. */
    data object Starting : PoseAssistantState()

    /** Pose consistency is being verified. */
    data object VerifyingConsistency : PoseAssistantState()
}
