/*
 * Unwraps each IndexedValue and forwards only its value to the wrapped collector, dropping the
 * index.
 */
package com.solveren.coroutines

import kotlin.collections.IndexedValue
import kotlinx.coroutines.flow.FlowCollector

internal class DeindexCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<IndexedValue<T>> {
  override suspend fun emit(value: IndexedValue<T>) = collector.emit(value.value)
}
