/*
 * Unchecked exception with a message only; the schedule mapper passes it to a logger instead of
 * throwing it.
 */
package com.solveren.move.mapper

internal class MoveGoalMappingException(message: String) : RuntimeException(message)
