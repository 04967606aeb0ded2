/*
 * The speech manager reacts to three phases of the position assistant. Only Assisting carries
 * data, the current detection feedback, while the other two are singletons.
 */
package tech.ralmevan.prismsdk.ui.readiness.position

import tech.ralmevan.prismsdk.capture.readiness.detection.DetectionFeedback

sealed class PositionAssistantState {
    /**
     * Equality and hash depend only on detectionFeedback, so two Assisting values with equal
     * feedback compare equal, as a data class would.
     */
    class Assisting(val detectionFeedback: DetectionFeedback) : PositionAssistantState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Assisting) return false
            return detectionFeedback == other.detectionFeedback
        }

        override fun hashCode(): Int = detectionFeedback.hashCode()

        override fun toString(): String = "Assisting(detectionFeedback=$detectionFeedback)"
    }

    data object Starting : PositionAssistantState()
    data object VerifyingConsistency : PositionAssistantState()
}
