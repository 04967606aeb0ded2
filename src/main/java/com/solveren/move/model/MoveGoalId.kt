/*
 * Gives goal UUIDs their own inline type, kept apart from other UUIDs.
 */
package com.solveren.move.model

import java.util.UUID

@JvmInline
value class MoveGoalId(val value: UUID)
