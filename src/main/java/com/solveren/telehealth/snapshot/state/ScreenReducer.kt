/*
 * Turns each screen action into the next screen state, starting a repository fetch on load or
 * retry. The fetch result is folded into a Loaded or LoadingFailed action, which the reducer maps
 * to content or error, while tap and close actions leave the state unchanged.
 */
package com.solveren.telehealth.snapshot.state

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.telehealth.snapshot.repo.MedicationSnapshotRepo

import javax.inject.Inject

class ScreenReducer @Inject constructor(
    private val repo: MedicationSnapshotRepo
) : Reducer<Screen, ScreenAction> {

    override fun EffectBuilder<ScreenAction>.reduce(
        state: Screen,
        action: ScreenAction
    ): Screen =
        when (action) {
            is ScreenAction.Load -> {
                // The repository call sits in a lambda passed to single; its Result becomes the
                // next action.
                single {
                    repo.snapshot().fold(
                        onSuccess = ScreenAction::Loaded,
                        onFailure = ScreenAction::LoadingFailed
                    )
                }

                Screen.Loading
            }
            is ScreenAction.RetryClicked -> {
                // Runs the same fetch as Load, so a retry also moves the screen to Loading.
                single {
                    repo.snapshot().fold(
                        onSuccess = ScreenAction::Loaded,
                        onFailure = ScreenAction::LoadingFailed
                    )
                }

                Screen.Loading
            }
            is ScreenAction.Loaded -> {
                Screen.Content(
                    snapshot = action.medicationSnapshot
                )
            }
            is ScreenAction.LoadingFailed -> Screen.Error
            is ScreenAction.SideEffectsCtaClicked -> state
            is ScreenAction.CtaClicked -> state
            is ScreenAction.EncouragementTextClicked -> state
            ScreenAction.CloseClicked -> state
            is ScreenAction.SideEffectClicked -> state
        }
}
