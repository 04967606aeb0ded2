package com.solveren.programprogress

/**
 * An item that is positioned on the program progress timeline.
 */
sealed class ProgramProgressPosition {
    data class ModulePosition(val module: ProgramProgressModule): ProgramProgressPosition()
    /**
     * A singleton with no module data, so every finish position is the same instance.
     */
    object ProgramFinishPosition: ProgramProgressPosition()
}
