/*
 * Delegates to selectProgramDateIfPossible for the given date and returns nothing.
 */
package com.solveren.home

import com.solveren.tea.flows.effects.FlowEffectBuilder

import java.time.LocalDate

internal fun HomeFeedbackReducer.selectProgramDateFeedback(
    builder: FlowEffectBuilder<Event>,
    forDate: LocalDate
) {
    selectProgramDateIfPossible(date = forDate)
}
