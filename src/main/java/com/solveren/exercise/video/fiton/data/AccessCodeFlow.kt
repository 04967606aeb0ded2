/*
 * Presents a flow of Option access codes as a flow of nullable codes. Each collect wraps the
 * downstream collector in AccessCodeCollector, so conversion happens only during collection.
 */
package com.solveren.exercise.video.fiton.data

import arrow.core.Option
import com.solveren.account.ObfuscatedAccessCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccessCodeFlow(
    private val source: Flow<Option<ObfuscatedAccessCode>>,
) : Flow<ObfuscatedAccessCode?> {
    override suspend fun collect(collector: FlowCollector<ObfuscatedAccessCode?>) {
        source.collect(AccessCodeCollector(collector))
    }
}
