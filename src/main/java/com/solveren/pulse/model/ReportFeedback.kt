/*
 * Enumerates the two feedback values for a report: thumbs up and thumbs down.
 */
package com.solveren.pulse.model

enum class ReportFeedback {
    ThumbsUp,
    ThumbsDown
}
