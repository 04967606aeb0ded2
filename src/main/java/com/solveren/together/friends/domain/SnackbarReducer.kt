/*
 * Maps each snackbar action straight to its matching state, ignoring the previous state and
 * emitting no effects.
 */
package com.solveren.together.friends.domain

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class SnackbarReducer @Inject constructor() : Reducer<SnackbarState, SnackbarAction> {
    override fun EffectBuilder<SnackbarAction>.reduce(
        state: SnackbarState,
        action: SnackbarAction
    ): SnackbarState {
        return when (action) {
            is SnackbarAction.ShowMemberRemoved -> SnackbarState.RemoveMember(action.user)
            SnackbarAction.ShowMemberAdded -> SnackbarState.AddMember
            // Clear yields NoSnackbar whatever is showing, so clearing with nothing shown gives
            // the same state.
            SnackbarAction.Clear -> SnackbarState.NoSnackbar
        }
    }
}
