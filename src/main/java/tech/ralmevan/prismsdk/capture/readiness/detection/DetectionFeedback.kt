/*
 * Models a detection outcome as one of four cases, where only Failed carries data: a single
 * DetectionFailure reason.
 */
package tech.ralmevan.prismsdk.capture.readiness.detection

sealed class DetectionFeedback {
    data object EmptyFrame : DetectionFeedback()

    data object IncompleteData : DetectionFeedback()

    data class Failed(val failure: DetectionFailure) : DetectionFeedback()

    data object Approved : DetectionFeedback()
}
