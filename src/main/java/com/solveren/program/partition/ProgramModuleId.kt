/*
 * Typed wrapper that keeps module ids apart from other plain strings.
 */
package com.solveren.program.partition

@JvmInline value class ProgramModuleId(val value: String)
