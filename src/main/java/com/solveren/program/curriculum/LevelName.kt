/*
 * Wraps a level name string as its own inline value type.
 */
package com.solveren.program.curriculum

@JvmInline public value class LevelName(public val value: String)
