/*
 * Exposes a Flow<AccessCode?> as a Flow<String?> of plain code values; its source type matches
 * ConfigurationAccessCodeFlow's output.
 */
package com.solveren.di

import com.solveren.account.AccessCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigurationValueFlow(private val source: Flow<AccessCode?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect wraps the caller's collector in a new ConfigurationValueCollector.
        source.collect(ConfigurationValueCollector(collector))
    }
}
