/*
 * Closed set of inputs for program content generation, so a when expression over them can cover
 * every case.
 */
package com.solveren.programdelivery

import java.time.LocalDate

/**
 * Actions driving program content generation
 */
sealed interface GenerationAction {

    object Init : GenerationAction
    object Regenerate : GenerationAction

    /**
     * Generated and GenerationErrorOccurred report the outcome of an attempt for the date it
     * targeted.
     */
    data class Generated(val forDate: LocalDate, val result: GenerationResult) : GenerationAction
    data class GenerationErrorOccurred(val forDate: LocalDate, val throwable: Throwable) : GenerationAction

    data class Generate(val forDate: LocalDate, val force: Boolean) : GenerationAction
    data class Unsubscribe(val forDate: LocalDate) : GenerationAction
}
