/*
 * Collecting this flow collects the upstream through a new SectionsLoadedCollector, so each
 * section result reaches the caller as a SuccessKitAction with the same scroll target every time.
 */
package com.solveren.successkit.main

import com.solveren.successkit.model.Section
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SectionsLoadedFlow(
    private val upstream: Flow<Result<List<Section>>>,
    private val reducer: SuccessKitReducer,
    private val scrollToSectionId: String?
) : Flow<SuccessKitAction> {
    override suspend fun collect(collector: FlowCollector<SuccessKitAction>) {
        upstream.collect(
            SectionsLoadedCollector(
                collector = collector,
                reducer = reducer,
                scrollToSectionId = scrollToSectionId
            )
        )
    }
}
