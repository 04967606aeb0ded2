/*
 * Messages for the program progress store. NetworkProgramProgressModuleRepo sends Init, Refresh
 * and UpdateLastReached. DataLoaded, LastReachedUpdated and ErrorOccurred carry loaded progress, a
 * confirmed last reached position and a failure kind.
 */
package com.solveren.programprogress.repo

import arrow.core.NonEmptyList
import com.solveren.programprogress.PathEndNode
import com.solveren.programprogress.ProgramProgressModule
import com.solveren.programprogress.ProgramProgressPosition
import java.time.ZonedDateTime

sealed interface Action {
    object Refresh : Action
    object Init : Action
    /**
     * modules is typed as a NonEmptyList, so a loaded program always has at least one module.
     */
    data class DataLoaded(
        val modules: NonEmptyList<ProgramProgressModule>,
        val lastReached: ProgramProgressPosition?,
        val isLastReachedRecordInvalid: Boolean,
        val active: ProgramProgressPosition,
        val pathEndNode: PathEndNode,
        val shouldOpenModuleLibrary: Boolean
    ) : Action

    data class UpdateLastReached(
        val position: ProgramProgressPosition,
        val time: ZonedDateTime,
    ) : Action

    data class LastReachedUpdated(
        val lastReached: ProgramProgressPosition,
    ) : Action

    data class ErrorOccurred(
        val type: ErrorType,
    ) : Action
}
