/*
 * Wraps a curriculum day number, stored as a plain Int where possible.
 */
package com.solveren.curriculum

@JvmInline
value class CurriculumDay(val value: Int)
