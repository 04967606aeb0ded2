/*
 * Moves the screen out of loading: a Loaded result becomes a Content state, and every other action
 * leaves the state untouched.
 */
package com.solveren.commitments.domain.image

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class TransitionReducer @Inject constructor() : Reducer<ScreenState, Action> {
    override fun EffectBuilder<Action>.reduce(state: ScreenState, action: Action): ScreenState = when (action) {
        is Action.ContentAction -> state
        is Action.LoadingAction -> when (action.inner) {
            is LoadingActions.Loaded -> action.inner.run {
                // Replaces whatever the current state is, with no check that it is Loading, by
                // building Content from the loaded values, taking the text from the params'
                // commitmentInput.
                Content(
                    text = commitmentInput.text,
                    images = images,
                    showsCommitmentSetModal = showsCommitmentSetModal,
                    privateSaveEnabled = privateSaveEnabled,
                )
            }

            is LoadingActions.Open -> state
        }
    }
}
