/*
 * Models the feature as a sealed state: an initial value, a locked date, or an unlocked date that
 * carries how that day's requirements stand.
 */
package com.solveren.noomcoin

import java.time.LocalDate

sealed class State {

    object Initial : State()

    /**
     * Nested but not a State subtype, so it only appears inside FeatureUnlocked.
     */
    sealed class CompletionState {
        object Undetermined : CompletionState()
        object IntroArticleCompleted : CompletionState()
        data class Regular(
            val requirementsState: Map<NoomcoinRequirement, Boolean>,
            val isEarnable: Boolean
        ): CompletionState()
    }

    data class FeatureLocked(val date: LocalDate) : State()
    data class FeatureUnlocked(
        val date: LocalDate,
        val completionState: CompletionState
    ) : State()

    companion object {
        val initial: State get() = Initial
    }
}
