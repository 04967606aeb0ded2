/*
 * Forwards each Option value to the wrapped collector as a nullable value, so None arrives as
 * null.
 */
package com.solveren.repository.menuitem

import arrow.core.Option

import kotlinx.coroutines.flow.FlowCollector

class NavBarConfigCollector<T>(
    private val collector: FlowCollector<T?>
) : FlowCollector<Option<T>> {

    override suspend fun emit(value: Option<T>) {
        collector.emit(value.orNull())
    }
}
