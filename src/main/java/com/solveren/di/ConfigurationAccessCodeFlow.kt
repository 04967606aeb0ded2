/*
 * Presents a Flow<Option<AccessCode>> as a Flow<AccessCode?> by routing every source element
 * through ConfigurationAccessCodeCollector.
 */
package com.solveren.di

import arrow.core.Option
import com.solveren.account.AccessCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigurationAccessCodeFlow(private val source: Flow<Option<AccessCode>>) : Flow<AccessCode?> {
    override suspend fun collect(collector: FlowCollector<AccessCode?>) {
        // A fresh wrapper is made on each collect call, so each subscriber gets its own.
        source.collect(ConfigurationAccessCodeCollector(collector))
    }
}
