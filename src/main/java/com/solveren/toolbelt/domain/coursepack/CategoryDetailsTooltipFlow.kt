/*
 * Adapts a Boolean flow into a flow of ShowTooltip events. Each collect call collects the source
 * again, wrapping the caller's collector in CategoryDetailsTooltipCollector.
 */
package com.solveren.toolbelt.domain.coursepack

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryDetailsTooltipFlow(
  private val source: Flow<Boolean>
) : Flow<CategoryDetails.Event.ShowTooltip> {

  override suspend fun collect(collector: FlowCollector<CategoryDetails.Event.ShowTooltip>) {
    source.collect(CategoryDetailsTooltipCollector(collector))
  }
}
