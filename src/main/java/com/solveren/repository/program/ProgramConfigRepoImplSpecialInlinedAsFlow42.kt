package com.solveren.repository.program

import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

// Unwraps each Option, passing null downstream for None
class ProgramConfigRepoImplSpecialInlinedAsFlow42<T>(private val downstream: FlowCollector<T?>) : FlowCollector<Option<T>> {
    override suspend fun emit(value: Option<T>) {
        // None and a Some wrapping null both reach downstream as null.
        downstream.emit(value.orNull())
    }
}
