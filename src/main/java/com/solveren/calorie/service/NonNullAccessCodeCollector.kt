/*
 * Forwards each non-null access code to the wrapped collector and silently drops nulls, so
 * downstream never receives null.
 */
package com.solveren.calorie.service

import com.solveren.account.AccessCode
import kotlinx.coroutines.flow.FlowCollector

internal class NonNullAccessCodeCollector(
    private val collector: FlowCollector<AccessCode>
) : FlowCollector<AccessCode?> {

    override suspend fun emit(value: AccessCode?) {
        value?.let { collector.emit(it) }
    }
}
