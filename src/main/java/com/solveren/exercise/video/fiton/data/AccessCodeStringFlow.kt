/*
 * Presents a flow of access codes as a flow of their value strings. Collecting it collects the
 * source through AccessCodeStringCollector.
 */
package com.solveren.exercise.video.fiton.data

import com.solveren.account.ObfuscatedAccessCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccessCodeStringFlow(
    private val source: Flow<ObfuscatedAccessCode>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(AccessCodeStringCollector(collector))
    }
}
