/*
 * Wraps each selected filter value it receives, null included, in a SelectedFilterLoaded action
 * for the downstream collector.
 */
package com.solveren.messaging.sendbird.customization

import com.solveren.messaging.sendbird.ChatFilterData
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedFilterCollector<T>(
    private val collector: FlowCollector<ChatHeader.Action.SelectedFilterLoaded>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // T is unchecked, so every value must be ChatFilterData or null.
        val filterData = value as ChatFilterData?
        collector.emit(
            ChatHeader.Action.SelectedFilterLoaded(
                selectedFilter = filterData,
            ),
        )
    }
}
