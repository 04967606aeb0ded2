/*
 * Gives goal identifiers their own type, distinct from a plain UUID.
 */
package com.solveren.goal.data

import java.util.UUID

@JvmInline
value class UserGoalUuid(val value: UUID)
