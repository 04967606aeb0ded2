package com.solveren.move.model

/**
 * Representation of a goal's target, in days.
 */
@JvmInline
value class MoveDaysTarget(val value: Int)
