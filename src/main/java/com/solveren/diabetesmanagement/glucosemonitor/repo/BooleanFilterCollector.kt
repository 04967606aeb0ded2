/*
 * Forwards only true values downstream.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false produces no emission, so downstream only ever receives true signals.
        if (value == true) {
            collector.emit(value)
        }
    }
}
