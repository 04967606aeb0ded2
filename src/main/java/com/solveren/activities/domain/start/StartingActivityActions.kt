/*
 * Closed set of starting-activity actions; only StartRecorded carries data, the ScreenState to
 * take next.
 */
package com.solveren.activities.domain.start

sealed interface StartingActivityActions {
    object StartActivity : StartingActivityActions

    object RecordActivityStarted : StartingActivityActions

    data class StartRecorded(val nextState: ScreenState) : StartingActivityActions

    companion object
}
