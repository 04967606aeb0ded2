/*
 * Converts each Option<AccessCode> from upstream into a nullable AccessCode for the downstream
 * collector.
 */
package com.solveren.di

import arrow.core.Option
import com.solveren.account.AccessCode
import kotlinx.coroutines.flow.FlowCollector

class ConfigurationAccessCodeCollector(private val downstream: FlowCollector<AccessCode?>) : FlowCollector<Option<AccessCode>> {
    /**
     * None is emitted as null, and Some passes its code through unchanged.
     */
    override suspend fun emit(value: Option<AccessCode>) {
        downstream.emit(value.orNull())
    }
}
