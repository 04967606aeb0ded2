/*
 * Lets a collector of nullable access codes receive Arrow Option values.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import arrow.core.Option

import com.solveren.account.AccessCode

import kotlinx.coroutines.flow.FlowCollector

class AccessCodeOptionCollector(private val collector: FlowCollector<AccessCode?>) :
    FlowCollector<Option<AccessCode>> {
    /**
     * Each Option is forwarded exactly once: Some becomes its code and None becomes null.
     */
    override suspend fun emit(value: Option<AccessCode>) = collector.emit(value.orNull())
}
