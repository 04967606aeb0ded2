/*
 * Adapts a collector of nullable access codes to accept Option values, passing each emitted value
 * on with an empty Option turned into null.
 */
package com.solveren.exercise.video.fiton.data

import arrow.core.Option
import com.solveren.account.ObfuscatedAccessCode
import kotlinx.coroutines.flow.FlowCollector

internal class AccessCodeCollector(
    private val collector: FlowCollector<ObfuscatedAccessCode?>,
) : FlowCollector<Option<ObfuscatedAccessCode>> {
    override suspend fun emit(value: Option<ObfuscatedAccessCode>) {
        collector.emit(value.orNull())
    }
}
