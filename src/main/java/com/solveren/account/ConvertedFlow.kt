/*
 * Turns a flow of Option values into a flow of nullable values by wrapping each downstream
 * collector.
 */
package com.solveren.account

import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConvertedFlow<T>(private val source: Flow<Option<T>>) : Flow<T?> {
  override suspend fun collect(collector: FlowCollector<T?>) {
    source.collect(ConvertedFlowCollector(collector))
  }
}
