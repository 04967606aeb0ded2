/*
 * A sealed set of states for choosing a step source. It starts in Loading. Every ContentUi variant
 * carries the available sources and the active source. An error state can keep the content that
 * was present with it.
 */
package com.solveren.devices.steps

sealed class State {
    companion object {
        val initial: State = Loading
    }

    data class ErrorUi(
        val error: Throwable,
        val content: ContentUi?
    ) : State()

    sealed class ContentUi : State() {
        abstract val activeSource: StepSource?
        abstract val availableSources: List<DisplayableStepSource>

        data class Displaying(
            override val availableSources: List<DisplayableStepSource>,
            override val activeSource: StepSource?
        ) : ContentUi()

        data class Activating(
            override val availableSources: List<DisplayableStepSource>,
            override val activeSource: StepSource?,
            val activating: StepSource
        ) : ContentUi()

        /**
         * Only this content variant requires a non-null active source.
         */
        data class Deactivating(
            override val availableSources: List<DisplayableStepSource>,
            override val activeSource: StepSource
        ) : ContentUi()

        data class ActivatingFallback(
            override val availableSources: List<DisplayableStepSource>,
            override val activeSource: StepSource?,
            val activating: StepSource
        ) : ContentUi()
    }

    /**
     * Verifying extends State directly, so a match on ContentUi does not cover it.
     */
    data class Verifying(
        val availableSources: List<DisplayableStepSource>,
        val activeSource: StepSource
    ) : State()

    object Finish : State()

    object Loading : State()
}
