/*
 * Wraps a module code string as its own inline value type.
 */
package com.solveren.program.curriculum

@JvmInline
public value class ModuleCode(public val value: String)
