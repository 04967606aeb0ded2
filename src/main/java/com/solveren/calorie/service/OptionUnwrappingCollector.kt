/*
 * Passes each optional access code downstream as its value, or as null when the option is empty,
 * via orNull.
 */
package com.solveren.calorie.service

import arrow.core.Option
import com.solveren.account.AccessCode
import kotlinx.coroutines.flow.FlowCollector

internal class OptionUnwrappingCollector(
    private val collector: FlowCollector<AccessCode?>
) : FlowCollector<Option<AccessCode>> {

    override suspend fun emit(value: Option<AccessCode>) {
        collector.emit(value.orNull())
    }
}
