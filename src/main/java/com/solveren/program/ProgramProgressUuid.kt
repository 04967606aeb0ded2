/*
 * Wraps a UUID so progress row ids stay apart from other UUIDs.
 */
package com.solveren.program

import java.util.UUID

@JvmInline
value class ProgramProgressUuid(val value: UUID)
