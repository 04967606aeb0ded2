package com.solveren.repository.program

import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

// Unwraps each Option, passing null downstream for None
class ProgramConfigRepoImplSpecialInlinedAsFlow52<T>(private val downstream: FlowCollector<T?>) : FlowCollector<Option<T>> {
    override suspend fun emit(value: Option<T>) {
        // Downstream sees null for both None and Some(null), so they can't be told apart.
        downstream.emit(value.orNull())
    }
}
