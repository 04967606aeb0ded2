/*
 * Turns each Result of a section list into one SuccessKitAction and sends it downstream. A success
 * becomes Loaded, with the sections, an optional scroll index and the intro flag. A failure
 * becomes ErrorOccurred.
 */
package com.solveren.successkit.main

import com.solveren.successkit.model.Section
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class SectionsLoadedCollector(
    private val collector: FlowCollector<SuccessKitAction>,
    private val reducer: SuccessKitReducer,
    private val scrollToSectionId: String?
) : FlowCollector<Result<List<Section>>> {
    override suspend fun emit(value: Result<List<Section>>) {
        // Each successful emission suspends on the repo's first intro-shown value before
        // forwarding.
        collector.emit(
            value.fold(
                onSuccess = { sections ->
                    SuccessKitAction.Loaded(
                        sections = sections,
                        // No scroll when the section is missing or already the first one
                        scrollToSectionIndex = sections.indexOfFirst {
                            // Matching ignores case, and both skipped cases are dropped by takeIf:
                            // missing gives -1 and first gives 0, while a match at 2 stays 2.
                            it.id.equals(scrollToSectionId, ignoreCase = true)
                        }.takeIf { 0 < it },
                        showIntroductionPopup = !reducer.successKitRepo.introInterstitialShown().first()
                    )
                },
                onFailure = { SuccessKitAction.ErrorOccurred(it) }
            )
        )
    }
}
