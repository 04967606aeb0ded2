/*
 * Moves the input screen between its phases. A Loaded result builds a fresh Content, and Proceed
 * turns Content into NavigatingToImageSelection. For every other action, this reducer returns the
 * state it was given.
 */
package com.solveren.commitments.domain.input

import com.solveren.commitments.data.CommitmentModal
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class CommitmentInputTransitionReducer @Inject constructor() : Reducer<ScreenState, Action> {

    override fun EffectBuilder<Action>.reduce(state: ScreenState, action: Action): ScreenState {
        return when (action) {
            is Action.ContentAction -> {
                when (action.inner) {
                    is ContentActions.TemplatePressed,
                    is ContentActions.UpdateText,
                    is ContentActions.PatchState,
                    is ContentActions.SkipPressed,
                    is ContentActions.BackPressed,
                    is ContentActions.ModalDismissed -> {
                        // These actions leave the state unchanged in this reducer.
                        state
                    }
                    ContentActions.Proceed -> {
                        // Proceed is ignored unless the state is Content, and the current Content
                        // is kept inside the navigating state.
                        if (state is Content) NavigatingToImageSelection(state) else state
                    }
                }
            }
            is Action.LoadingAction -> {
                when (action.inner) {
                    is LoadingActions.Open -> {
                        state
                    }
                    is LoadingActions.Loaded -> {
                        // Loaded replaces whatever state came before, so text and selection start
                        // from their defaults. For example, showsOnboardingModal = true gives
                        // navigating = ShowModal(Onboarding), and false gives null.
                        Content(
                            templates = action.inner.templates,
                            navigating = ContentNavigation.ShowModal(CommitmentModal.Onboarding)
                                .takeIf { action.inner.showsOnboardingModal },
                        )
                    }
                }
            }
        }
    }
}
