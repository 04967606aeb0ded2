/*
 * Turns select-tool actions into the next screen state: an id picks the matching activity, and
 * confirming leaves the state as is.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.start.SelectToolActivity.SelectToolActions
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

public class SelectToolReducer @Inject constructor() :
    Reducer<SelectToolActivity, SelectToolActivity.SelectToolActions> {

    /**
     * An id absent from toolDefinition.activities makes find return null, which clears any earlier
     * choice.
     */
    override fun EffectBuilder<SelectToolActions>.reduce(
        state: SelectToolActivity,
        action: SelectToolActions,
    ): SelectToolActivity = when (action) {
        is SelectToolActions.SelectActivity -> state.copy(
            selectedActivity = state.toolDefinition.activities.find { it.id == action.id }
        )
        SelectToolActions.Selected -> state
    }
}
