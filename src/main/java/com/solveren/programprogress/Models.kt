/*
 * Steps a progress position forward through an ordered module list, ending at the finish position
 * after the last module.
 */
package com.solveren.programprogress

internal fun List<ProgramProgressModule>.nextPosition(
    current: ProgramProgressPosition
): ProgramProgressPosition = when (current) {
    is ProgramProgressPosition.ModulePosition -> {
        // A module missing from the list has index -1, so the position moves to the first module.
        val nextModule = this.getOrNull(this.indexOf(current.module) + 1)
        if (nextModule == null) {
            ProgramProgressPosition.ProgramFinishPosition
        } else {
            ProgramProgressPosition.ModulePosition(module = nextModule)
        }
    }

    ProgramProgressPosition.ProgramFinishPosition -> {
        ProgramProgressPosition.ProgramFinishPosition
    }
}
