/*
 * Presents a flow of Option access codes as a flow of nullable codes, in the source's order.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import arrow.core.Option

import com.solveren.account.AccessCode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccessCodeOptionFlow(private val source: Flow<Option<AccessCode>>) :
    Flow<AccessCode?> {
    /**
     * Each call collects the source once, through a new wrapping collector around the caller's
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<AccessCode?>) =
        source.collect(AccessCodeOptionCollector(collector))
}
