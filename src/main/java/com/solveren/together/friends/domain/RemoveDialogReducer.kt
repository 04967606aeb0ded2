/*
 * Reduces remove-dialog actions to a Hidden or Shown state. Showing stores the user, Dismiss hides
 * the dialog, and ConfirmRemove queues a removal effect for the shown user and hides the dialog at
 * once. FriendRemoved, which that effect emits, leaves the state unchanged here.
 */
package com.solveren.together.friends.domain

import com.solveren.logger.NoomLogger
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.together.data.NoomTogetherRepo
import javax.inject.Inject

class RemoveDialogReducer @Inject constructor(
    private val repo: NoomTogetherRepo
) : Reducer<RemoveDialogState, RemoveDialogAction> {
    override fun EffectBuilder<RemoveDialogAction>.reduce(
        state: RemoveDialogState,
        action: RemoveDialogAction
    ): RemoveDialogState {
        return when (action) {
            RemoveDialogAction.Dismiss -> RemoveDialogState.Hidden

            RemoveDialogAction.ConfirmRemove -> {
                // A confirm with no dialog shown has no user to remove, so it is logged as an
                // error and the state is kept.
                if (state == RemoveDialogState.Hidden) {
                    NoomLogger.e("NoomTogether", "Confirm remove cannot be called when state is Hidden")
                    state
                } else {
                    state as RemoveDialogState.Shown

                    // Removes the member in the background, then reports back with FriendRemoved
                    single {
                        repo.removeMember(user = state.user)
                        RemoveDialogAction.FriendRemoved(state.user)
                    }

                    // The dialog closes right away, before removeMember has finished.
                    RemoveDialogState.Hidden
                }
            }

            is RemoveDialogAction.ShowRemoveDialog -> RemoveDialogState.Shown(action.user)

            is RemoveDialogAction.FriendRemoved -> state
        }
    }
}
