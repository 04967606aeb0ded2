/*
 * Wraps a level's string identifier as its own type, distinct from plain strings.
 */
package com.solveren.program.partition

@JvmInline
value class ProgramLevelId(val value: String)
