package com.solveren.repository.program

import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

// Unwraps each Option, passing null downstream for None
class ProgramConfigRepoImplSpecialInlinedAsFlow32<T>(private val downstream: FlowCollector<T?>) : FlowCollector<Option<T>> {
    override suspend fun emit(value: Option<T>) {
        downstream.emit(value.orNull())
    }
}
