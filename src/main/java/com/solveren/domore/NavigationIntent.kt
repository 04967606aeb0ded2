/*
 * Bundles the target item with its date and whether that date is today.
 */
package com.solveren.domore

import com.solveren.program.config.DoMoreItem
import java.time.LocalDate

data class NavigationIntent(
  val item: DoMoreItem,
  val date: LocalDate,
  val isToday: Boolean
)
