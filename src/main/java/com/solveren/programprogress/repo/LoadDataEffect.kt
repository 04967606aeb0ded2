/*
 * Delegates to the reducer's loadData and returns whatever that call produces.
 */
package com.solveren.programprogress.repo

import com.solveren.tea.flows.effects.FlowEffectBuilder

internal class LoadDataEffect(
    private val reducer: ProgramProgressReducer,
) {
    suspend operator fun invoke(builder: FlowEffectBuilder<Action>) = reducer.loadData()
}
