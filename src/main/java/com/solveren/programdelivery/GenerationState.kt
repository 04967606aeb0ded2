package com.solveren.programdelivery

import java.time.LocalDate

/**
 * Program content generation state
 */
sealed class GenerationState {
    object Generating : GenerationState()

    /**
     * The wrapped result may itself be a GenerationResult.Error, separate from the Error state.
     */
    data class Complete(
        val result: GenerationResult
    ) : GenerationState()

    /**
     * Generation failed for [forDate]
     */
    data class Error(
        val forDate: LocalDate,
        val throwable: Throwable
    ) : GenerationState()
}
