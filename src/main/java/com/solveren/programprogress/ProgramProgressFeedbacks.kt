package com.solveren.programprogress

import arrow.core.NonEmptyList

internal fun ProgramProgressPosition.isBefore(
    other: ProgramProgressPosition.ModulePosition,
    modules: NonEmptyList<ProgramProgressModule>
): Boolean {
    return when(this) {
        is ProgramProgressPosition.ModulePosition -> {
            // indexOfFirst gives -1 for a missing id, so an absent receiver counts as before any
            // present module.
            val indexOfCurrent = modules.indexOfFirst { it.id == this.module.id }
            val indexOfOther = modules.indexOfFirst { it.id == other.module.id }
            indexOfCurrent < indexOfOther
        }
        // The finish position is never before any module.
        ProgramProgressPosition.ProgramFinishPosition -> false
    }
}
