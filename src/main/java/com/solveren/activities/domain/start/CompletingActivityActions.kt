package com.solveren.activities.domain.start

sealed interface CompletingActivityActions {
    object RecordActivityCompleted : CompletingActivityActions

    data class CompleteRecorded(val completedState: Completed) : CompletingActivityActions

    object CompleteActivity : CompletingActivityActions

    /**
     * Empty companion gives extensions a place to attach to CompletingActivityActions.
     */
    companion object
}
