package com.solveren.di

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each upstream item on as its text; null items are not passed on.
 */
class FeatureFlagsCollector(private val downstream: FlowCollector<String>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) downstream.emit(value.toString())
    }
}
