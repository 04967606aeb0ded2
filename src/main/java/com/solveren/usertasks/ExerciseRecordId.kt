/*
 * Wraps an Int as a typed identifier for exercise records.
 */
package com.solveren.usertasks

@JvmInline
value class ExerciseRecordId(val value: Int)
