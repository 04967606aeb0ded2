/*
 * Turns a flow of optional access codes into a flow of nullable ones by collecting the source
 * through an OptionUnwrappingCollector, so an empty option arrives downstream as null.
 */
package com.solveren.calorie.service

import arrow.core.Option
import com.solveren.account.AccessCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccessCodeFlow(
    private val source: Flow<Option<AccessCode>>
) : Flow<AccessCode?> {

    override suspend fun collect(collector: FlowCollector<AccessCode?>) {
        source.collect(OptionUnwrappingCollector(collector))
    }
}
