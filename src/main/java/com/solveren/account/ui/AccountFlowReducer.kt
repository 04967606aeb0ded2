/*
 * Turns account-flow action events into a new navigation state, then starts side effects from that
 * new state. Each call to reduce first delegates to the state's own reduce with the injected
 * parameters, then passes the result to every feedback adapter. Each adapter's query picks out one
 * IO subtype, and its effect emits exactly one event. The login-config effect reports whether the
 * user is paid and whether they are legacy free. The profile-entry effect says whether the profile
 * entry comes from the buyflow or from the app.
 */
package com.solveren.account.ui

import arrow.core.None
import arrow.core.Some
import com.solveren.buyflow.BuyflowConfigService
import com.solveren.parameters.Parameters
import com.solveren.program.internal.FreemiumUserService
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.ui.architecture.feedback.FeedbackTeaAdapter
import com.solveren.ui.architecture.ui.ActionEvent
import com.solveren.userappstatus.UserAppStatusRepository
import javax.inject.Inject

class AccountFlowReducer @Inject constructor(
    private val userAppStatusRepository: UserAppStatusRepository,
    private val buyflowConfigService: BuyflowConfigService,
    private val freemiumUserService: FreemiumUserService,
    private val parameters: Parameters
) : Reducer<NavigationState, ActionEvent> {

    /**
     * The adapters run in list order on every reduce, so each state's IO is checked against both
     * queries.
     */
    private val feedbacks: List<FeedbackTeaAdapter<NavigationState, IO, ActionEvent>> = listOf(
        FeedbackTeaAdapter(
            query = { it as? IO.FetchingLoginConfigIO },
            effect = {
                single {
                    // A failed status lookup returns ErrorOccurred early, while any other
                    // exception falls to LoginConfigFetched(false, false).
                    runCatching {
                        // Paid status as an optional flag; a failed lookup becomes an error event
                        val paidUser = userAppStatusRepository.getUserAppStatus()
                            .map { status ->
                                Result.success(
                                    when (status) {
                                        is None -> None
                                        is Some -> Some(status.value.isPaidUser())
                                    }
                                )
                            }
                            .onErrorReturn { Result.failure(it) }
                            .blockingGet()
                            .getOrElse { return@runCatching AccountFlowActionEvent.ErrorOccurred(it) }
                        // If this throws, the outer getOrElse yields LoginConfigFetched(false,
                        // false), not an error event.
                        val isLegacyFree = freemiumUserService.isLegacyFree()
                        // No status counts as not paid, so None gives LoginConfigFetched(false,
                        // isLegacyFree) and Some(true) gives LoginConfigFetched(true,
                        // isLegacyFree).
                        val isPaidUser = when (paidUser) {
                            is None -> false
                            is Some -> paidUser.value
                        }
                        LoginConfigFetched(isPaidUser, isLegacyFree)
                    }.getOrElse { LoginConfigFetched(false, false) }
                }
            }
        ),
        FeedbackTeaAdapter(
            query = { it as? IO.ProfileEntryDirectionIO },
            effect = {
                single {
                    // Unlike the login-config effect, a failure here is reported as ErrorOccurred
                    // and has no default direction.
                    runCatching {
                        ProfileEntryDirected(
                            if (buyflowConfigService.shouldSkipNativeProfileEntry()) {
                                ProfileEntryDirected.ProfileEntryFrom.Buyflow
                            } else {
                                ProfileEntryDirected.ProfileEntryFrom.InApp
                            }
                        )
                    }.getOrElse { AccountFlowActionEvent.ErrorOccurred(it) }
                }
            }
        )
    )

    override fun EffectBuilder<ActionEvent>.reduce(
        state: NavigationState,
        action: ActionEvent
    ): NavigationState {
        // The state is reduced before the feedbacks run, so effects are picked from the state
        // after the action, not before it.
        val newState = state.reduce(action, parameters)
        applyFeedbacks(newState)
        return newState
    }

    private fun EffectBuilder<ActionEvent>.applyFeedbacks(state: NavigationState) {
        feedbacks.forEach { feedbackTeaAdapter -> feedbackTeaAdapter.applyFeedback(this@applyFeedbacks, state) }
    }
}
