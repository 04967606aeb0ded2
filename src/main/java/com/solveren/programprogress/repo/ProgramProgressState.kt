/*
 * Lists the states program progress can be in: still loading, an error marked fatal or not, or
 * loaded data.
 */
package com.solveren.programprogress.repo

import arrow.core.NonEmptyList

import com.solveren.programprogress.PathEndNode
import com.solveren.programprogress.ProgramProgressModule
import com.solveren.programprogress.ProgramProgressPosition

sealed class ProgramProgressState {
    object Progress : ProgramProgressState()
    data class Error(val isFatal: Boolean) : ProgramProgressState()
    /**
     * Loaded holds at least one module through NonEmptyList; lastReached may be null, while active
     * is always present.
     */
    data class Loaded(
        val modules: NonEmptyList<ProgramProgressModule>,
        val lastReached: ProgramProgressPosition?,
        val isLastReachedRecordInvalid: Boolean,
        val active: ProgramProgressPosition,
        val pathEndNode: PathEndNode,
        val shouldShowModuleLibrary: Boolean
    ) : ProgramProgressState()
}
