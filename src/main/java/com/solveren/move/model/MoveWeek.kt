/*
 * Inline wrapper for a week number; only 1 counts as first week.
 */
package com.solveren.move.model

import kotlin.jvm.JvmInline

@JvmInline
value class MoveWeek(val value: Int) {
  fun isFirstWeek(): Boolean {
    return value == 1
  }
}
