/*
 * Emits ShowTooltip(true) downstream for each upstream value. The value must be a Boolean or the
 * cast throws, but its content is ignored.
 */
package com.solveren.toolbelt.domain.coursepack

import kotlinx.coroutines.flow.FlowCollector

class CategoryDetailsTooltipCollector<T>(
  private val downstream: FlowCollector<CategoryDetails.Event.ShowTooltip>,
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    value as Boolean
    downstream.emit(CategoryDetails.Event.ShowTooltip(true))
  }
}
