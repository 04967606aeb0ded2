/*
 * Holds per-date generation progress, the date currently being generated, and a force flag that
 * defaults to false.
 */
package com.solveren.programdelivery

import java.time.LocalDate

data class State(
    val generations: Map<LocalDate, SubscribedGeneration>,
    val dateCurrentlyGeneratingFor: LocalDate?,
    val force: Boolean = false
)
