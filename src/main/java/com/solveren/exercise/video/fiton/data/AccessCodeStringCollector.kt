/*
 * Passes each access code downstream as its value string, so the receiving collector sees only
 * plain strings.
 */
package com.solveren.exercise.video.fiton.data

import com.solveren.account.ObfuscatedAccessCode
import kotlinx.coroutines.flow.FlowCollector

internal class AccessCodeStringCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<ObfuscatedAccessCode> {
    override suspend fun emit(value: ObfuscatedAccessCode) {
        collector.emit(value.value)
    }
}
