/*
 * Collector adapter that passes each Option downstream as its contained value, or as null when it
 * is empty.
 */
package com.solveren.di

import arrow.core.Option

import kotlinx.coroutines.flow.FlowCollector

class ParametersManagerFlowCollector<T>(private val downstream: FlowCollector<T?>) :
    FlowCollector<Option<T>> {
    override suspend fun emit(value: Option<T>) {
        downstream.emit(value.orNull())
    }
}
