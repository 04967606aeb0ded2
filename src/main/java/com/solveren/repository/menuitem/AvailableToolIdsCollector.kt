package com.solveren.repository.menuitem

import com.solveren.successkit.model.Section
import com.solveren.successkit.model.SectionItem
import com.solveren.successkit.nav.ToolId
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each success kit sections result to the ids of the tools its items hold. A failed section
 * load yields no tool ids instead of an error, and items whose content is not a tool are dropped.
 */
class AvailableToolIdsCollector(
    private val downstream: FlowCollector<List<ToolId>>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val result = value as Result<List<Section>>
        downstream.emit(
            result.getOrDefault(emptyList())
                .flatMap { section -> section.sectionItems }
                .mapNotNull { item -> (item.content as? SectionItem.Content.Tool)?.id }
        )
    }
}
