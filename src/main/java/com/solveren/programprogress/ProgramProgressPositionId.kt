package com.solveren.programprogress

import com.solveren.program.partition.ProgramModuleId

/**
 * A derivative id for an item that is positioned on the program progress timeline.
 */
sealed class ProgramProgressPositionId {
    /**
     * Data class equality compares only the module id, so two positions with the same id are
     * equal.
     */
    data class Module(val id: ProgramModuleId): ProgramProgressPositionId()
    object ProgramFinish: ProgramProgressPositionId()
}
