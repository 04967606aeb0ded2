package com.solveren.repository.program

import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

// Unwraps each Option, passing null downstream for None
class ProgramConfigRepoImplSpecialInlinedAsFlow72<T>(private val downstream: FlowCollector<T?>) : FlowCollector<Option<T>> {
    override suspend fun emit(value: Option<T>) {
        // The type can't separate None from Some(null); both become null here.
        downstream.emit(value.orNull())
    }
}
