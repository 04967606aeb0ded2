package com.solveren.repository.program

import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

// Unwraps each Option, passing null downstream for None
class ProgramConfigRepoImplSpecialInlinedAsFlow92<T>(private val downstream: FlowCollector<T?>) : FlowCollector<Option<T>> {
    override suspend fun emit(value: Option<T>) {
        // None maps to null, and Some(null) also maps to null downstream.
        downstream.emit(value.orNull())
    }
}
