package com.solveren.programprogress

/**
 * Any Int is accepted, with no range check here.
 */
@JvmInline
/**
 * Represents level of the Program the ProgramModule belongs to.
 */
value class LevelOrdinal(val value: Int)
