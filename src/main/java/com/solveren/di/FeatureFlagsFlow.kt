/*
 * Flow of strings built over an untyped upstream flow. Each collection wraps the downstream
 * collector in FeatureFlagsCollector.
 */
package com.solveren.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FeatureFlagsFlow(private val upstream: Flow<*>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            FeatureFlagsCollector(collector)
        )
    }
}
