/*
 * Reduces navigation actions into the Content state's navigating field: each click action sets a
 * destination, and Navigated clears it. On any state other than Content, these five actions throw
 * through error(); every other action returns the state unchanged. A Navigated whose extra is
 * BodyScanExitReason.Success also emits Refresh, which BodyScanHomeReducer handles by invalidating
 * the current paging source. Item clicks pick their destination from the scan's status.
 */
package com.solveren.bodyscan.home

import com.solveren.bodyscan.data.BodyScanHealthReportContract
import com.solveren.bodyscan.data.BodyScanItem
import com.solveren.bodyscan.data.isFailed
import com.solveren.bodyscan.data.isReady
import com.solveren.bodyscan.ui.common.BodyScanNavigation
import com.solveren.bodyscan.userflow.BodyScanExitReason
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class BodyScanHomeNavReducer @Inject constructor(
    private val healthReportContract: BodyScanHealthReportContract
) : Reducer<State, Action> {

    override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
        return when (action) {
            is Action.Navigated -> when (state) {
                is State.Content -> {
                    // The safe cast means an extra of another type, or null, just clears
                    // navigating and emits no Refresh.
                    if ((action.extra as? BodyScanExitReason) == BodyScanExitReason.Success) {
                        single { Action.Refresh }
                    }

                    // Cleared after every navigation, whatever the exit reason.
                    state.copy(navigating = null)
                }

                else -> error("No transition defined for $action on $state")
            }

            is Action.ItemClicked -> when (state) {
                is State.Content -> state.copy(navigating = action.item.navigation())
                else -> error("No transition defined for $action on $state")
            }

            Action.GuidanceClicked -> when (state) {
                is State.Content -> state.copy(navigating = BodyScanNavigation.BodyScanGuidance)
                else -> error("No transition defined for $action on $state")
            }

            Action.StartScanClicked -> when (state) {
                is State.Content -> state.copy(navigating = BodyScanNavigation.BodyScanFlow)
                else -> error("No transition defined for $action on $state")
            }

            Action.SettingsClicked -> when (state) {
                is State.Content -> state.copy(navigating = BodyScanNavigation.BodyScanSettings)
                else -> error("No transition defined for $action on $state")
            }

            else -> state
        }
    }

    /**
     * Ready is checked first, so a ready scan opens its health report by scanUuid and a failed one
     * restarts the scan flow. Any other status gives null, so clicking such an item leaves
     * navigating null.
     */
    private fun BodyScanItem.navigation(): BodyScanNavigation? {
        return when {
            status.isReady() -> BodyScanNavigation.HealthReport(healthReportContract, scanUuid)
            status.isFailed() -> BodyScanNavigation.BodyScanFlow
            else -> null
        }
    }
}
