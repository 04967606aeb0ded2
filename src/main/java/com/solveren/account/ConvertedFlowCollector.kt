/*
 * Emits each received Option downstream as its contained value, or null when it is empty.
 */
package com.solveren.account

import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

class ConvertedFlowCollector<T>(private val downstream: FlowCollector<T?>) : FlowCollector<Option<T>> {
  override suspend fun emit(value: Option<T>) {
    downstream.emit(value.orNull())
  }
}
