/*
 * Computes a screen source label from the guidance state and moves between guidance pages. Moving
 * past the final page emits a proceed or exit action instead of changing the page. nextPage and
 * previousPage pass the neighbouring index to setPage, which clamps negative indexes to the first
 * page.
 */
package com.solveren.bodyscan.userflow

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single

/**
 * Returns null when the state has no params; otherwise the label depends only on isInScanFlow.
 */
internal fun BodyScanFlowStepGuidance.State.getScreenSource(): String? {
    val params = params ?: return null
    return if (params.isInScanFlow) {
        "BodyScanFlow"
    } else {
        "Progress"
    }
}

private fun EffectBuilder<BodyScanFlowStepGuidance.Action>.setPage(
    state: BodyScanFlowStepGuidance.State,
    page: Int,
): BodyScanFlowStepGuidance.State {
    if (state !is BodyScanFlowStepGuidance.State.Content) return state
    if (page < 0) return state.copy(currentPage = 0) // Disallow going under the first page
    // Example: with 3 pages, page 2 is kept, but page 3 falls through and finishes the guidance.
    if (page < state.pages.size) return state.copy(currentPage = page)
    // state.currentPage is final page. Advancing to next page will close the guidance
    single {
        if (state.isInScanFlow) {
            BodyScanFlowStepGuidance.Action.Proceed
        } else {
            BodyScanFlowStepGuidance.Action.Exit
        }
    }
    return state.copy(
        isLoading = true,
    )
}

internal fun EffectBuilder<BodyScanFlowStepGuidance.Action>.nextPage(state: BodyScanFlowStepGuidance.State): BodyScanFlowStepGuidance.State {
    if (state !is BodyScanFlowStepGuidance.State.Content) return state
    return setPage(state, state.currentPage + 1)
}

internal fun EffectBuilder<BodyScanFlowStepGuidance.Action>.previousPage(state: BodyScanFlowStepGuidance.State): BodyScanFlowStepGuidance.State {
    if (state !is BodyScanFlowStepGuidance.State.Content) return state
    return setPage(state, state.currentPage - 1)
}
