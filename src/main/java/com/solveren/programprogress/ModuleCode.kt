package com.solveren.programprogress

/**
 * Type safe String representation of a Module Code. This is not the [LevelOrdinal]
 */
@JvmInline
value class ModuleCode(val value: String)
