/*
 * Wraps a UUID as a distinct program identifier type that is stored as the bare UUID where
 * possible.
 */
package com.solveren.program

import java.util.UUID

@JvmInline
public value class ProgramId(
  val value: UUID
)
