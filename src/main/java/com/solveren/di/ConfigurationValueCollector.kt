/*
 * Passes only the string value of each incoming AccessCode to the downstream collector.
 */
package com.solveren.di

import com.solveren.account.AccessCode
import kotlinx.coroutines.flow.FlowCollector

class ConfigurationValueCollector(private val downstream: FlowCollector<String?>) : FlowCollector<AccessCode?> {
    /**
     * A null code is still emitted, as null, not dropped.
     */
    override suspend fun emit(value: AccessCode?) {
        downstream.emit(value?.value)
    }
}
